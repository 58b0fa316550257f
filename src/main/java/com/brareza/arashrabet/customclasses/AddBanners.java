/*
 * Builds banner grids, sliders and a brand list from a list of banner items and places them in a
 * vertical LinearLayout supplied by the caller. mainCode walks the list once. It groups
 * consecutive items that share a numeric position into one vertical layout per position, then
 * splits each group into runs of the same type. Each run becomes rows of image cards, a paging
 * slider with an indicator, an arrow_slider or a brand list. For the three slider kinds only empty
 * containers are built here; filling them is left to the Context, which must implement the three
 * callback interfaces declared at the end. Tapping a banner goes through openLink, which either
 * fetches page info asynchronously and gets it back through getPageInfoFinished, or opens the
 * address directly.
 */
package com.brareza.arashrabet.customclasses;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brareza.arashrabet.Brands;
import com.brareza.arashrabet.R;
import com.brareza.arashrabet.customviews.CircleIndicator;
import com.brareza.arashrabet.customviews.InfiniteViewPager;
import com.brareza.arashrabet.customviews.TypefacedButton;
import com.brareza.arashrabet.customviews.TypefacedTextView;
import com.brareza.arashrabet.items.BannerImageItem;
import com.brareza.arashrabet.items.PageInfoItem;
import com.brareza.arashrabet.items.SliderImageItem;

import java.util.ArrayList;

/**
 * Implements GetPageInfo.GetInfo so that openLink can pass this object to GetPageInfo and be
 * called back with the result. Each instance serves one item list and one target layout, and
 * mainCode builds the views.
 */
public class AddBanners implements GetPageInfo.GetInfo {

    Context context;
    ArrayList<BannerImageItem> bannersList;
    /**
     * Largest position that is inserted at an explicit child index of dynamicLayout; -1 means
     * every position layout is appended at the end, and positions above this value are appended as
     * well.
     */
    int numInsertedElement;
    /**
     * Parent that receives one vertical child layout per position group.
     */
    LinearLayout dynamicLayout;
    /**
     * The three delegates are the same Context seen through different interfaces, and each slider
     * kind calls one of them.
     */
    public prepareBanners delegate = null;
    public prepareCategoryBanners categoryDelegate = null;
    public prepareOwlSliderBanners owlSliderDelegate = null;

    /**
     * The Context must implement prepareBanners, prepareCategoryBanners and
     * prepareOwlSliderBanners. If it does not, one of the casts below throws ClassCastException
     * and construction fails.
     */
    public AddBanners(Context context, ArrayList<BannerImageItem> bannersList, int numInsertedElement, LinearLayout dynamicLayout) {
        delegate = (AddBanners.prepareBanners) context;
        categoryDelegate = (AddBanners.prepareCategoryBanners) context;
        owlSliderDelegate = (AddBanners.prepareOwlSliderBanners) context;
        this.context = context;
        this.bannersList = bannersList;
        this.numInsertedElement = numInsertedElement;
        this.dynamicLayout = dynamicLayout;
    }

    /**
     * Positions must be integer strings, or parseInt throws NumberFormatException. Items are
     * grouped only while they are consecutive, so the list should be ordered by position:
     * positions 1,2,1 give three separate layouts rather than two.
     */
    public void mainCode() {
        if (bannersList == null)
            return;
        // number of position layouts already inserted at an explicit index
        int insertedCount = 0;
        // i is advanced by the inner loop past all items of the current position
        for (int i = 0; i < bannersList.size(); ) {
            ArrayList<BannerImageItem> positionArray = new ArrayList<BannerImageItem>();
            BannerImageItem incomingItem;
            incomingItem = bannersList.get(i);
            int temp_pos = Integer.parseInt(incomingItem.getPosition());
            // The first item always matches its own position, so each pass takes at least one item
            // and the outer loop always ends.
            for (int p = i; p < bannersList.size(); p++) {
                BannerImageItem item;
                item = bannersList.get(p);
                if (temp_pos != Integer.parseInt(item.getPosition()))
                    break;
                positionArray.add(item);
                i++;
            }
            // One vertical layout per position group. Every block of this group is added to it in
            // list order.
            LinearLayout newLinearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            newLinearLayout.setOrientation(LinearLayout.VERTICAL);
            newLinearLayout.setLayoutParams(llParams);

            if (numInsertedElement != -1) {
                // The index adds insertedCount
                // because every earlier insertion pushed the following children down by one. For
                // example, positions 0 and 2 with nothing inserted yet go to indexes 0 and 3. The
                // index must not exceed dynamicLayout's child count at that moment.
                if (temp_pos <= numInsertedElement) {
                    dynamicLayout.addView(newLinearLayout, temp_pos + insertedCount);
                    insertedCount++;
                } else
                    dynamicLayout.addView(newLinearLayout);
            } else
                dynamicLayout.addView(newLinearLayout);

            /*
            positionArray holds all items sharing the current position.
            Consecutive items of the same type are grouped and handled together as one block [blockStart, blockEnd).
             */

            int blockStart = 0, blockEnd = 0;
            // blockEnd, the exclusive end found by the inner loop, becomes the next blockStart. A
            // block whose type is not banner, slider, arrow_slider or owl_slider adds nothing, so
            // its position layout may stay empty.
            for (blockStart = 0; blockStart < positionArray.size(); blockStart = blockEnd) {
                String type_in_process = "";
                String type_previous = "";
                for (blockEnd = blockStart; blockEnd < positionArray.size(); blockEnd++) {
                    BannerImageItem li;
                    li = positionArray.get(blockEnd);
                    // Only the part before the first hyphen is the type. For banners the part
                    // after it is the column span.
                    String[] splittedTypes = li.getType().split("-");
                    String type = splittedTypes[0];
                    // type_in_process keeps the first item's type, which decides how the whole
                    // block is rendered. type_previous holds the last type seen, compared without
                    // regard to case.
                    if (type_in_process.isEmpty()) {
                        type_in_process = type;
                    }
                    // A block ends at the first item whose type differs from the one before it.
                    // The first item never breaks, so each block holds at least one item and blockStart
                    // always advances.
                    if (!type.equalsIgnoreCase(type_previous) && !type_previous.isEmpty()) {
                        break;
                    }
                    type_previous = type;
                }

                // banner types look like "banner-<colspan>" on a 12 column grid
                if (type_in_process.equalsIgnoreCase("banner")) {
                    // colspan is filled from index 0, so entry k holds the span of item blockStart
                    // + k.
                    int colspan[] = new int[blockEnd];
                    int index1 = 0;
                    for (int n = blockStart; n < blockEnd; n++) {
                        BannerImageItem nl;
                        nl = positionArray.get(n);
                        String[] splittedTypes = nl.getType().split("-");
                        int colnum = 0;
                        // A missing or non-numeric span falls back to 1. "banner" alone throws
                        // ArrayIndexOutOfBoundsException and "banner-x" throws
                        // NumberFormatException; both are caught here.
                        try {
                            colnum = Integer.parseInt(splittedTypes[1]);
                        } catch (Exception e) {
                            colnum = 1;
                        }
                        colspan[index1] = colnum;
                        index1++;
                    }
                    int allcolums = colspan.length;
                    /*
                    Split the banners into rows whose column spans add up to at most 12;
                    bannersPerRow counts how many banners go into each row.
                     */
                    int bannersPerRow[] = new int[allcolums + 1];  // one row per banner, plus a first row that a span over 12 leaves empty
                    // indexRow is 1-based and ends as the number of rows, counting the empty first
                    // row that a leading span over 12 creates. imgWidth is the span already used
                    // in the current row.
                    int imgWidth = 0, indexRow = 1, indexAll = 0;
                    // The inner loop stops once a row is exactly 12 wide. The next item then no
                    // longer fits, because 12 plus its span exceeds 12, so it opens a new row.
                    while ((indexAll < allcolums)) {
                        do {
                            // A span that does not fit starts a new row whose used width is that
                            // span alone. A single span over 12 still gets a row of its own.
                            if ((imgWidth + colspan[indexAll]) <= 12) {
                                imgWidth += colspan[indexAll];
                            } else {
                                indexRow += 1;
                                imgWidth = colspan[indexAll];
                            }
                            // Greedy row packing on a 12 column grid. Spans 6,6,4,4,4 give rows
                            // {6,6} and {4,4,4}, so the counts are [2,3]. Spans 8,6 give [1,1].
                            bannersPerRow[indexRow - 1] += 1;
                            indexAll++;
                        } while (imgWidth != 12 && indexAll < allcolums);
                    }

                    // one horizontal layout per row
                    LinearLayout[] linearLayoutArray = new LinearLayout[indexRow];
                    // Rows reuse llParams from the position layout, so each row fills the width
                    // and wraps its height.
                    for (int columnsNumber = 0; columnsNumber < indexRow; columnsNumber++) {
                        linearLayoutArray[columnsNumber] = new LinearLayout(context);
                        linearLayoutArray[columnsNumber].setOrientation(LinearLayout.HORIZONTAL);
                        linearLayoutArray[columnsNumber].setLayoutParams(llParams);
                    }
                    // columNumbers starts at slot 1 and bannerIndex at row 0.
                    int columNumbers = 1, bannerIndex = 0;
                    for (int m = blockStart; m < blockEnd; m++) {
                        BannerImageItem nl;
                        nl = positionArray.get(m);
                        final String link = nl.getUrl();
                        final String pageTitle = nl.getTitle();
                        final int columnNum = colspan[m - blockStart];
                        final CardView crd = new CardView(context);

                        // When getTransparent() is true the card keeps its default background with
                        // a 2dp shadow. Otherwise it is flat, with a transparent background.
                        if (nl.getTransparent()) {
                            crd.setCardElevation(GC.dpToPx(2));
                        } else {
                            crd.setCardElevation(GC.dpToPx(0));
                            crd.setCardBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                        }
                        // Compat padding reserves room for the shadow inside the card, so the
                        // image area is slightly smaller than width by height.
                        crd.setUseCompatPadding(true);
                        LinearLayout ll = new LinearLayout(context);
                        // ratio is the stored image width over height. Screen width 1080, span 6
                        // and dimensions 600x300 give ratio 2, width 90 * 6 = 540 and height 540 /
                        // 2 = 270.
                        float image_width = nl.getDimX(), image_height = nl.getDimY(), ratio = image_width / image_height;
                        int width = (int) ((GC.getScreenWidth(context) / 12.0f) * columnNum);
                        // If dimY is 0 the ratio is infinite or NaN, and both make height 0.
                        // Math.abs keeps negative stored dimensions from giving a negative height.
                        int height = Math.abs(Math.round((GC.getScreenWidth(context) / 12) * columnNum / ratio));

                        GC.monitorLog("width: " + width + ", height: " + height);
                        // A zero height becomes WRAP_CONTENT here and is replaced by a computed
                        // height once the image loads.
                        crd.setLayoutParams(new LinearLayout.LayoutParams(width, height == 0 ? LinearLayout.LayoutParams.WRAP_CONTENT : height));
                        ll.setClickable(true);
                        ll.setFocusable(true);

                        // View.setForeground exists only from API 23, so older devices show no
                        // pressed highlight.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            ll.setForeground(GC.getSelectedItemDrawable(context));
                        }
                        // The card holds a clickable LinearLayout that holds the image, so the
                        // click area and its highlight cover the whole card.
                        crd.addView(ll);
                        final ImageView tm = new ImageView(context);
                        tm.setScaleType(ImageView.ScaleType.FIT_XY);
                        ll.addView(tm);

                        // columNumbers is the 1-based slot in the current row. Once it passes that
                        // row's count from bannersPerRow, the banner moves to the next row. With
                        // counts [2,3], banners 1 and 2 land in row 0 and banners 3 to 5 in row 1.
                        if (columNumbers <= bannersPerRow[bannerIndex]) {
                            columNumbers++;
                        } else {
                            bannerIndex++;
                            // The banner that opens a new row takes slot 1, so the next free slot
                            // becomes 2.
                            columNumbers = 1;
                            columNumbers++;
                        }
                        linearLayoutArray[bannerIndex].addView(crd);
                        // Final copies let the anonymous listeners below read this iteration's
                        // size and span after the loop has moved on.
                        final int width1 = width, height1 = height, cl_num = columnNum;
                        ll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openLink(link, pageTitle);
                            }
                        });


                        GC.monitorLog("bannerItem.getBanner(): " + nl.getBanner());
                        // Glide loads the banner image asynchronously into tm. override is given
                        // the larger of width1 and height1, so Glide is asked for a square size of
                        // that many pixels. Both listener methods return false, so Glide still
                        // sets the image itself or applies its own failure handling.
                        Glide.with(context).load(nl.getBanner()).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // The card is resized only when the precomputed size was missing.
                                // Width is kept, and height is derived from the loaded drawable's
                                // intrinsic width and height with the same formula as above.
                                if (width1 <= 0 || height1 <= 0) {
                                    float image_width = resource.getIntrinsicWidth(), image_height = resource.getIntrinsicHeight(), ratio = image_width / image_height;
                                    int width = width1;
                                    int height = Math.round((GC.getScreenWidth(context) / 12) * cl_num / ratio);
                                    LinearLayout.LayoutParams layout_image = new LinearLayout.LayoutParams(width, height);
                                    crd.setLayoutParams(layout_image);
                                }
                                // The image then fills the card, and FIT_XY stretches it to those
                                // bounds.
                                LinearLayout.LayoutParams layout_image = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                tm.setLayoutParams(layout_image);
                                return false;
                            }
                        }).override(width1 > height1 ? width1 : height1).into(tm);
                    }
                    // add the rows to the layout of this position
                    for (int indexnum = 0; indexnum < indexRow; indexnum++) {
                        // Rows are attached only after every card is placed. A row left empty,
                        // such as the first row after a leading span over 12, is still added.
                        newLinearLayout.addView(linearLayoutArray[indexnum]);
                    }
                } else if (type_in_process.equalsIgnoreCase("slider")) {
                    // Each slide copies the image URL, title and link of one item in the block, in
                    // block order.
                    ArrayList<SliderImageItem> slideImageItems = new ArrayList<SliderImageItem>();
                    for (int m = blockStart; m < blockEnd; m++) {
                        BannerImageItem nl;
                        nl = positionArray.get(m);
                        final String img_url = nl.getBanner();
                        final String text = nl.getTitle();
                        final String url = nl.getUrl();
                        SliderImageItem slideImageItem = new SliderImageItem();
                        slideImageItem.setImageUrl(img_url);
                        slideImageItem.setTitle(text);
                        slideImageItem.setLink(url);
                        slideImageItems.add(slideImageItem);

                    }
                    RelativeLayout relativeLayout = new RelativeLayout(context);
                    // The slider container starts at zero height and is handed to
                    // prepareSliderImages together with the pager.
                    RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    relativeLayout.setLayoutParams(rllp);
                    newLinearLayout.addView(relativeLayout);
                    InfiniteViewPager viewPager = new InfiniteViewPager(context);
                    RelativeLayout.LayoutParams llpvp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    viewPager.setLayoutParams(llpvp);
                    relativeLayout.addView(viewPager);
                    LinearLayout linearLayout = new LinearLayout(context);
                    // The indicator strip is 15dp high and pinned to the bottom centre. It is
                    // added after the pager, so it is drawn on top of it.
                    RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, GC.dpToPx(15));
                    relParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    relParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    linearLayout.setLayoutParams(relParams);
                    LinearLayout indicaterLayout = new LinearLayout(context);
                    RelativeLayout.LayoutParams ineparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    indicaterLayout.setPadding(GC.dpToPx(10), GC.dpToPx(3), GC.dpToPx(10), GC.dpToPx(3));
                    indicaterLayout.setBackgroundResource(R.drawable.indicator_box);
                    indicaterLayout.setLayoutParams(ineparams);
                    CircleIndicator indicator = new CircleIndicator(context);
                    RelativeLayout.LayoutParams indiparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    indicator.setLayoutParams(indiparams);
                    indicaterLayout.addView(indicator);
                    linearLayout.addView(indicaterLayout);
                    relativeLayout.addView(linearLayout);
                    // A single slide needs no page indicator, so the strip is hidden.
                    if (slideImageItems.size() <= 1)
                        linearLayout.setVisibility(View.GONE);

                    // Filling the pager and indicator is left to the Context, with autoRun true
                    // and both factors 1.
                    delegate.prepareSliderImages(viewPager, indicator, true, slideImageItems, 1, 1, relativeLayout);
                } else if (type_in_process.equalsIgnoreCase("arrow_slider")) {
                    ArrayList<SliderImageItem> slideImageItems = new ArrayList<SliderImageItem>();
                    for (int m = blockStart; m < blockEnd; m++) {
                        BannerImageItem nl;
                        nl = positionArray.get(m);
                        final String img_url = nl.getBanner();
                        final String text = nl.getTitle();
                        final String url = nl.getUrl();
                        SliderImageItem slideImageItem = new SliderImageItem();
                        slideImageItem.setImageUrl(img_url);
                        slideImageItem.setTitle(text);
                        slideImageItem.setLink(url);
                        slideImageItems.add(slideImageItem);

                    }
                    // Unlike the plain slider, this container wraps its content and has no
                    // indicator.
                    RelativeLayout relativeLayout = new RelativeLayout(context);
                    RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    relativeLayout.setLayoutParams(rllp);
                    newLinearLayout.addView(relativeLayout);
                    InfiniteViewPager viewPager = new InfiniteViewPager(context);
                    RelativeLayout.LayoutParams llpvp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    viewPager.setLayoutParams(llpvp);
                    relativeLayout.addView(viewPager);
                    // The Context fills the arrow_slider pager and may change the container.
                    categoryDelegate.prepareCategorySliderImages(relativeLayout, viewPager, true, slideImageItems);
                } else if (type_in_process.equalsIgnoreCase("owl_slider")) {
                    ArrayList<SliderImageItem> slideImageItems = new ArrayList<SliderImageItem>();
                    for (int m = blockStart; m < blockEnd; m++) {
                        BannerImageItem nl;
                        nl = positionArray.get(m);
                        final String img_url = nl.getBanner();
                        final String text = nl.getTitle();
                        final String url = nl.getUrl();
                        SliderImageItem slideImageItem = new SliderImageItem();
                        slideImageItem.setImageUrl(img_url);
                        slideImageItem.setTitle(text);
                        slideImageItem.setLink(url);
                        slideImageItems.add(slideImageItem);

                    }
                    if (slideImageItems.size() > 0) {
                        LinearLayout linearLayout = new LinearLayout(context);
                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                        newLinearLayout.addView(linearLayout);
                        // The layout to inflate is chosen at run time from the banner_brands_theme
                        // string in global_config, which GC.getXmlId turns into a layout id.
                        String theme = GC.getStringConfig(context, "global_config", "banner_brands_theme");
                        int xmlId = GC.getXmlId(theme);
                        LayoutInflater layoutInflater = LayoutInflater.from(context);
                        View view = layoutInflater.inflate(xmlId, null);
                        LinearLayout widgetBox = view.findViewById(R.id.widget_box);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        widgetBox.setLayoutParams(layoutParams);
                        TypefacedButton full_list = view.findViewById(R.id.full_list);
                        // Measuring the button before layout makes its width known now, so the
                        // header padding below can use it.
                        full_list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                        full_list.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The full list button opens the Brands activity.
                                Intent intent = new Intent(context, Brands.class);
                                context.startActivity(intent);
                            }
                        });
                        RecyclerView recyclerView = view.findViewById(R.id.infinity_rv);
                        recyclerView.setPadding(0, 0, 0, 0);
                        TypefacedTextView header_text = view.findViewById(R.id.header_text);
                        header_text.setText(context.getString(R.string.brands_list));
                        // Leaves room on the left for the full list button plus 10dp, using the
                        // width measured above.
                        header_text.setPadding(full_list.getMeasuredWidth() + GC.dpToPx(10), 0, 0, 0);
                        linearLayout.addView(widgetBox);
                        // The Context gets the container and the RecyclerView from the inflated
                        // widget and fills the brand list.
                        owlSliderDelegate.prepareOwlSliderImages(linearLayout, recyclerView, slideImageItems);
                    }
                }
            }

        }

    }

    /**
     * Opens the link of a banner, a slide or a brand.
     */
    public void openLink(String link, String pageTitle) {
        // An empty link does nothing. Links that start with site_address but not with
        // site_static_folder are resolved asynchronously by GetPageInfo, which later calls
        // getPageInfoFinished on this object. Every other non-empty link goes to
        // GC.gotoWebAddress.
        if (!link.isEmpty()) {
            if (link.startsWith(context.getString(R.string.site_address)) && !link.startsWith(context.getString(R.string.site_static_folder)))
                new GetPageInfo(context, this).execute(link, pageTitle);
            else
                GC.gotoWebAddress(link, context);
        }
    }

    @Override
    public void getPageInfoFinished(PageInfoItem pageInfoItem) {
        // Called back by the GetPageInfo task started in openLink, and opens the page described by
        // the fetched info.
        GC.gotoPageByInfo(context, pageInfoItem);
    }

    /**
     * Implemented by the Context. It receives the pager, its indicator, the slides and the
     * zero-height container of a slider block, and fills them.
     */
    public interface prepareBanners {
        public void prepareSliderImages(InfiniteViewPager slider, CircleIndicator indicator, boolean autoRun, ArrayList<SliderImageItem> slideImageItems, int rVerFactor, int rHorFactor, RelativeLayout relativeLayout);
    }

    /**
     * Implemented by the Context. It receives the container and pager of an arrow_slider block,
     * together with its slides.
     */
    public interface prepareCategoryBanners {
        public void prepareCategorySliderImages(RelativeLayout relativeLayout, InfiniteViewPager slider, boolean autoRun, ArrayList<SliderImageItem> slideImageItems);
    }

    /**
     * Implemented by the Context. It receives the vertical container and the RecyclerView of an
     * owl_slider block, together with its slides.
     */
    public interface prepareOwlSliderBanners {
        public void prepareOwlSliderImages(LinearLayout relativeLayout, RecyclerView slider, ArrayList<SliderImageItem> slideImageItems);
    }

}
