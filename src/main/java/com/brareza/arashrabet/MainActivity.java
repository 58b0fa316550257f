/*
 * Fetches the site's banner list on a worker thread, then on the main thread hands it to
 * AddBanners and receives, through the three prepare callbacks, the sliders it creates for this
 * screen. Every slide and brand cell is built by imageOf, whose click goes back through the same
 * AddBanners instance, so the addBanners field has to be set before mainCode runs. Pager sliders
 * wrap through InfiniteViewPager, are driven by a CircleIndicator or by arrow buttons, and may
 * page themselves on a timer until their view leaves the window.
 */
package com.brareza.arashrabet;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.brareza.arashrabet.customclasses.AddBanners;
import com.brareza.arashrabet.customclasses.GC;
import com.brareza.arashrabet.customviews.CircleIndicator;
import com.brareza.arashrabet.customviews.InfiniteViewPager;
import com.brareza.arashrabet.customviews.TypefacedTextView;
import com.brareza.arashrabet.items.BannerImageItem;
import com.brareza.arashrabet.items.SliderImageItem;
import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * The home screen: loads the banner list from the shop's site and has AddBanners build its blocks,
 * then fills the sliders and the brands list that AddBanners hands back.
 */
public class MainActivity extends Activity implements AddBanners.prepareBanners, AddBanners.prepareCategoryBanners, AddBanners.prepareOwlSliderBanners {

    /**
     * Delay between automatic page turns, and also before the first one; the test idles the looper
     * for exactly this long to see one turn.
     */
    static final long AUTO_RUN_MILLIS = 4000;
    /**
     * Assigned on the main thread before mainCode runs, so the click handlers that imageOf builds
     * during those callbacks always find it set.
     */
    AddBanners addBanners;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final LinearLayout dynamicLayout = findViewById(R.id.dynamic_layout);
        // Network calls are not allowed on Android's main thread, so the fetch gets its own thread
        // and the views are built back on the main thread through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Null when the fetch or the parse fails; it is passed on as is.
                final ArrayList<BannerImageItem> bannersList = loadBanners();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        addBanners = new AddBanners(MainActivity.this, bannersList, -1, dynamicLayout);
                        addBanners.mainCode();
                    }
                });
            }
        }).start();
    }

    /** The site's banner list, or null when it can't be had. */
    ArrayList<BannerImageItem> loadBanners() {
        try {
            // Any failure ends up in the catch below: no network, an HTTP error answer that makes
            // openStream throw, or malformed JSON.
            return bannersOf(new JSONArray(GC.readUrl(getString(R.string.site_address) + "api/banners")));
        } catch (Exception e) {
            GC.monitorLog("banner list: " + e);
            return null;
        }
    }

    /** The items of a banner list as the site gives it. */
    static ArrayList<BannerImageItem> bannersOf(JSONArray array) throws JSONException {
        ArrayList<BannerImageItem> bannersList = new ArrayList<BannerImageItem>();
        // getJSONObject throws on any element that is not an object, which fails the whole list
        // rather than skipping that entry.
        for (int i = 0; i < array.length(); i++)
            bannersList.add(new BannerImageItem(array.getJSONObject(i)));
        return bannersList;
    }

    @Override
    public void prepareSliderImages(InfiniteViewPager slider, CircleIndicator indicator, boolean autoRun, ArrayList<SliderImageItem> slideImageItems, int rVerFactor, int rHorFactor, RelativeLayout relativeLayout) {
        // Height is the screen width scaled by rVerFactor/rHorFactor, multiplying before the
        // integer division to keep precision: a 320px screen with 1 and 2 gives 160.
        relativeLayout.getLayoutParams().height = GC.getScreenWidth(this) * rVerFactor / rHorFactor;
        // Changing the existing params object in place does not trigger a layout on its own.
        relativeLayout.requestLayout();
        // InfiniteViewPager wraps the adapter and jumps to the middle lap, so the indicator must
        // be bound after this or it would count zero slides.
        slider.setAdapter(new SlideAdapter(slideImageItems));
        indicator.setViewPager(slider);
        if (autoRun)
            autoRun(slider);
    }

    @Override
    public void prepareCategorySliderImages(RelativeLayout relativeLayout, InfiniteViewPager slider, boolean autoRun, ArrayList<SliderImageItem> slideImageItems) {
        // Category sliders are half as high as the screen is wide, e.g. 160px on a 320px screen.
        slider.getLayoutParams().height = GC.getScreenWidth(this) / 2;
        slider.setAdapter(new SlideAdapter(slideImageItems));
        // Each arrow moves the pager one page; because the pager wraps, '<' on the first slide
        // shows the last.
        addArrow(relativeLayout, slider, "<", -1, RelativeLayout.ALIGN_PARENT_LEFT);
        addArrow(relativeLayout, slider, ">", 1, RelativeLayout.ALIGN_PARENT_RIGHT);
        if (autoRun)
            autoRun(slider);
    }

    @Override
    public void prepareOwlSliderImages(LinearLayout relativeLayout, RecyclerView slider, final ArrayList<SliderImageItem> slideImageItems) {
        // Cells are square, a quarter of the screen width, so about four brands show at once: 80px
        // each on a 320px screen.
        final int size = GC.getScreenWidth(this) / 4;
        slider.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        slider.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                FrameLayout box = new FrameLayout(MainActivity.this);
                box.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(box) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                FrameLayout box = (FrameLayout) holder.itemView;
                // Holders are recycled, so the previous brand's image is removed before the new
                // one is added.
                box.removeAllViews();
                box.addView(imageOf(slideImageItems.get(position)));
            }

            @Override
            public int getItemCount() {
                return slideImageItems.size();
            }
        });
    }

    /** A button on the slider's side that pages it by step. */
    void addArrow(RelativeLayout relativeLayout, final InfiniteViewPager slider, String word, final int step, int side) {
        Button arrow = new Button(this);
        arrow.setText(word);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(side);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pager starts in the middle lap of many, so a step either way lands on a real
                // slide through the modulo.
                slider.setCurrentItem(slider.getCurrentItem() + step);
            }
        });
        relativeLayout.addView(arrow, params);
    }

    /** Pages the slider on by itself every few seconds while it is on screen. */
    void autoRun(final InfiniteViewPager slider) {
        // Each call starts its own chain of posts, and the runnable reposts itself after every
        // turn.
        slider.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Once the slider leaves the window the chain ends for good: nothing posts it
                // again, so re-attaching does not restart paging.
                if (!slider.isAttachedToWindow())
                    return;
                slider.setCurrentItem(slider.getCurrentItem() + 1);
                slider.postDelayed(this, AUTO_RUN_MILLIS);
            }
        }, AUTO_RUN_MILLIS);
    }

    /** The image of a slide or a brand, loaded by Glide; a click opens its link as a banner's does. */
    ImageView imageOf(final SliderImageItem item) {
        ImageView image = new ImageView(this);
        // CENTER_CROP fills the cell or page and cuts off the overflow rather than leaving bars.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide ties the load to this activity's lifecycle and sets the drawable asynchronously,
        // which is why the tests wait for getDrawable.
        Glide.with(this).load(item.getImageUrl()).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBanners.openLink(item.getLink(), item.getTitle());
            }
        });
        return image;
    }

    /** The slides of a slider: each its image, under its title. */
    class SlideAdapter extends PagerAdapter {

        ArrayList<SliderImageItem> slides;

        SlideAdapter(ArrayList<SliderImageItem> slides) {
            this.slides = slides;
        }

        @Override
        public int getCount() {
            return slides.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Position is already reduced modulo the slide count by InfiniteViewPager's wrapping
            // adapter.
            SliderImageItem slide = slides.get(position);
            FrameLayout page = new FrameLayout(MainActivity.this);
            page.addView(imageOf(slide));
            TypefacedTextView title = new TypefacedTextView(MainActivity.this, null);
            title.setText(slide.getTitle());
            title.setTextColor(Color.WHITE);
            // Semi-transparent black behind white text keeps the title readable over any image;
            // the image is child 0 and the title child 1, an order the tests rely on.
            title.setBackgroundColor(0x99000000);
            page.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
