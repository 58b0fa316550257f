/*
 * Drives the real launcher under Robolectric against a local site server on port 8380 that serves
 * the sample data, pumping the main looper while banners and images arrive from background
 * threads. Helpers find the four position blocks the sample produces and the cards of its banner
 * block, and turn clicks into the intents they start. Several tests also give AddBanners small
 * inline JSON lists and a fresh layout, to check edge cases without the site.
 */
package com.brareza.arashrabet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brareza.arashrabet.customclasses.AddBanners;
import com.brareza.arashrabet.customviews.InfiniteViewPager;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import site.SiteServer;

/** AddBanners' grids, sliders and links, through the launcher as the app joins them, with the site's stand-in and its sample data. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static {
        // Runs once, when the class loads; an IOException is taken to mean a server already holds
        // the port, so it is ignored.
        try {
            SiteServer.start(Paths.get("stubs/sample"), 8380);
        } catch (IOException alreadyStarted) {
        }
    }

    MainActivity activity;
    LinearLayout dynamicLayout;

    /** Runs the main looper until the condition holds, letting the site answer and Glide load in between. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20ms, about five seconds; idle runs the tasks that worker threads
        // posted, and the sleep gives the network and Glide time to finish.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A timeout shows up as a plain assertion failure.
        assertTrue(condition.getAsBoolean());
    }

    /** Starts the launcher and waits for the sample's four position blocks. */
    void launch() throws InterruptedException {
        // setup takes the activity to resumed, but the banners arrive later from the worker
        // thread, hence the wait.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dynamicLayout = activity.findViewById(R.id.dynamic_layout);
        // The sample gives four blocks: the slider at 0, the banner rows at 1, the arrow slider at
        // 2 and the owl slider at 3.
        waitFor(() -> dynamicLayout.getChildCount() == 4);
    }

    ViewGroup block(int position) {
        return (ViewGroup) dynamicLayout.getChildAt(position);
    }

    CardView card(int row, int index) {
        // Block 1 holds rows of cards; row and index pick one card.
        return (CardView) ((ViewGroup) block(1).getChildAt(row)).getChildAt(index);
    }

    /** Clicks a view and waits for the activity it starts. */
    Intent clickAndWait(View view) throws InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        view.performClick();
        // A click may start its activity only after an asynchronous lookup, so the start is waited
        // for rather than expected at once.
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, so a later click is not confused with this
        // one.
        return shadow.getNextStartedActivity();
    }

    void assertOpensBrands(View view, String title) throws InterruptedException {
        Intent intent = clickAndWait(view);
        assertEquals(Brands.class.getName(), intent.getComponent().getClassName());
        // Brands is built from the intent to check the title it reads from the extra.
        assertEquals(title, Robolectric.buildActivity(Brands.class, intent).setup().get().getTitle());
    }

    void assertOpensInBrowser(View view, String link) throws InterruptedException {
        Intent intent = clickAndWait(view);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
    }

    @Test
    public void bannerRowsPackOnTwelveColumnsWithCardsSizedByScreenAndImage() throws Exception {
        launch();
        // Expected packing: two cards in the first row and three in the second, each row filling
        // the twelve columns.
        assertEquals(2, block(1).getChildCount());
        assertEquals(2, ((ViewGroup) block(1).getChildAt(0)).getChildCount());
        assertEquals(3, ((ViewGroup) block(1).getChildAt(1)).getChildCount());
        // screen 320px: span 6 of 800x400 is 160 wide, 26 * 6 / 2 high; span 4 of 400x400 is 106 wide, 26 * 4 high
        assertEquals(160, card(0, 0).getLayoutParams().width);
        assertEquals(78, card(0, 0).getLayoutParams().height);
        assertEquals(106, card(1, 0).getLayoutParams().width);
        assertEquals(104, card(1, 0).getLayoutParams().height);
        // A card with a shadow gets elevation 2; a transparent one gets none and a clear
        // background.
        assertEquals(2f, card(0, 0).getCardElevation(), 0);
        assertEquals(0f, card(1, 0).getCardElevation(), 0);
        assertEquals(Color.TRANSPARENT, card(1, 0).getCardBackgroundColor().getDefaultColor());
        ImageView image = (ImageView) ((ViewGroup) card(0, 0).getChildAt(0)).getChildAt(0);
        // Glide loads asynchronously, so the drawable is waited for.
        waitFor(() -> image.getDrawable() != null);

        // a missing or non-numeric span is span 1 when packing and when sizing
        JSONArray json = new JSONArray("[{position: 0, type: 'banner', dimX: 1, dimY: 1}, {position: 0, type: 'banner-x', dimX: 1, dimY: 1}]");
        LinearLayout layout = new LinearLayout(activity);
        new AddBanners(activity, MainActivity.bannersOf(json), -1, layout).mainCode();
        ViewGroup row = (ViewGroup) ((ViewGroup) layout.getChildAt(0)).getChildAt(0);
        assertEquals(2, row.getChildCount());
        // 26 is 320 divided by 12, rounded down, which is the width of a span-1 card on this
        // screen.
        assertEquals(26, row.getChildAt(1).getLayoutParams().width);
    }

    @Test
    public void positionBlocksGoToTheirIndexUpToNumInsertedElementAndTheRestAtTheEnd() throws Exception {
        launch();
        LinearLayout layout = new LinearLayout(activity);
        View a = new View(activity), b = new View(activity), c = new View(activity);
        layout.addView(a);
        layout.addView(b);
        layout.addView(c);
        JSONArray json = new JSONArray("[{position: 0, type: 'none'}, {position: 2, type: 'none'}, {position: 5, type: 'none'}]");
        // Three blocks at positions 0, 2 and 5 go among three existing views, with 2 given as the
        // count of inserted elements; the expected order is block, a, b, block, c, block.
        new AddBanners(activity, MainActivity.bannersOf(json), 2, layout).mainCode();
        assertEquals(6, layout.getChildCount());
        assertSame(a, layout.getChildAt(1));
        assertSame(b, layout.getChildAt(2));
        assertSame(c, layout.getChildAt(4));
    }

    @Test
    public void outsideAndStaticLinksOpenInTheBrowserAndAnEmptyLinkNothing() throws Exception {
        launch();
        // Card (1,0) links outside the site and card (1,1) to a static file on it, and both go
        // straight to the browser.
        assertOpensInBrowser(card(1, 0).getChildAt(0), "https://example.com/offer");
        assertOpensInBrowser(card(1, 1).getChildAt(0), "http://localhost:8380/static/catalog.pdf");
        // Card (1,2) has an empty link; after the looper is flushed, no activity has been started.
        card(1, 2).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void siteLinksOpenTheAppPageTheSiteNamesOrElseTheBrowser() throws Exception {
        launch();
        // The site names the first card's page as brands, so Brands opens under that title; it
        // does not know the second card's page, so the browser gets it.
        assertOpensBrands(card(0, 0).getChildAt(0), "Our brands");
        assertOpensInBrowser(card(0, 1).getChildAt(0), "http://localhost:8380/about");
    }

    @Test
    public void sliderWrapsRunsByItselfAndItsIndicatorFollows() throws Exception {
        launch();
        RelativeLayout slider = (RelativeLayout) block(0).getChildAt(0);
        InfiniteViewPager pager = (InfiniteViewPager) slider.getChildAt(0);
        ViewGroup dots = (ViewGroup) ((ViewGroup) ((ViewGroup) slider.getChildAt(1)).getChildAt(0)).getChildAt(0);
        // 320 is the full screen width, so this slider comes out square on this screen.
        assertEquals(320, slider.getLayoutParams().height);
        assertEquals(3, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isSelected());
        // One step back from the starting page wraps to the last of the three slides, and the
        // listener moves the selection with it.
        pager.setCurrentItem(pager.getCurrentItem() - 1, false);
        assertEquals(2, pager.getRealItem());
        assertTrue(dots.getChildAt(2).isSelected() && !dots.getChildAt(0).isSelected());
        // One auto-run interval turns the pager once, from slide 2 round to slide 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.AUTO_RUN_MILLIS));
        assertEquals(0, pager.getRealItem());
        assertTrue(dots.getChildAt(0).isSelected());

        JSONArray json = new JSONArray("[{position: 0, type: 'slider', banner: 'http://localhost:8380/static/slide1.png'}]");
        LinearLayout layout = new LinearLayout(activity);
        new AddBanners(activity, MainActivity.bannersOf(json), -1, layout).mainCode();
        RelativeLayout single = (RelativeLayout) ((ViewGroup) layout.getChildAt(0)).getChildAt(0);
        // With only one slide, the indicator at child 1 is expected to be hidden.
        assertEquals(View.GONE, single.getChildAt(1).getVisibility());
    }

    @Test
    public void arrowSliderPagesByItsArrows() throws Exception {
        launch();
        RelativeLayout slider = (RelativeLayout) block(2).getChildAt(0);
        InfiniteViewPager pager = (InfiniteViewPager) slider.getChildAt(0);
        // The children are the pager, then the '<' arrow, then the '>' arrow.
        assertEquals(3, slider.getChildCount());
        assertTrue(pager.getLayoutParams().height > 0);
        // The sample's arrow slider has two slides: '>' goes from 0 to 1 and back to 0, and '<'
        // from 0 wraps to 1.
        slider.getChildAt(2).performClick();
        assertEquals(1, pager.getRealItem());
        slider.getChildAt(2).performClick();
        assertEquals(0, pager.getRealItem());
        slider.getChildAt(1).performClick();
        assertEquals(1, pager.getRealItem());
    }

    @Test
    public void owlSliderListsTheBrandsAndFullListOpensBrands() throws Exception {
        launch();
        ViewGroup box = (ViewGroup) block(3).getChildAt(0);
        assertEquals("Brands list", ((TextView) box.findViewById(R.id.header_text)).getText().toString());
        RecyclerView list = box.findViewById(R.id.infinity_rv);
        // The list binds its three brand cells only during layout, hence the wait.
        waitFor(() -> list.getChildCount() == 3);
        assertOpensBrands(box.findViewById(R.id.full_list), "Brands list");
    }

    @Test
    public void slideAndBrandClicksTakeTheBannersRoute() throws Exception {
        launch();
        ViewGroup pager = (ViewGroup) ((ViewGroup) block(0).getChildAt(0)).getChildAt(0);
        View slide = null;
        // Only the pages near the current one exist; in each page the image is child 0 and the
        // title child 1, and the loop looks for the page titled All brands.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup page = (ViewGroup) pager.getChildAt(i);
            if (((TextView) page.getChildAt(1)).getText().toString().equals("All brands"))
                slide = page.getChildAt(0);
        }
        assertOpensBrands(slide, "All brands");
        RecyclerView list = block(3).findViewById(R.id.infinity_rv);
        waitFor(() -> list.getChildCount() == 3);
        // The click sits on the image inside the second brand's cell; that brand links outside the
        // site, so the browser opens it.
        assertOpensInBrowser(((ViewGroup) list.getChildAt(1)).getChildAt(0), "https://example.com/brand-b");
    }
}
