/*
 * Tests the goods detail screen with the server's goods 1. Opening with a spec id selects its tag
 * and shows its prices, and tapping a tag switches spec. Add to cart and buy now need a chosen
 * spec that has stock. The cart icon posts CartEvent and closes the screens, and see-all opens the
 * comments. open passes the goods id and the spec id as position, then waits for the third tag,
 * which shows that the detail has loaded.
 */
package com.drametor.petapp.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drametor.petapp.R;
import com.drametor.petapp.ServerTestCase;
import com.drametor.petapp.event.CartEvent;
import com.drametor.petapp.mvp.ui.activity.home.StoreActivity;
import com.drametor.petapp.mvp.ui.activity.shop.ShopGoodsDetailActivity;
import com.google.gson.Gson;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ShopGoodsDetailActivityTest extends ServerTestCase {
    /**
     * Counted by onCart, which receives events because ServerTestCase registers this instance.
     */
    private int cartEvents;

    private Activity open(int specId) throws InterruptedException {
        Intent intent = new Intent().putExtra("id", 1).putExtra("position", specId);
        Activity page = Robolectric.buildActivity(ShopGoodsDetailActivity.class, intent).setup().get();
        // Tag index 2 exists only once the goods have loaded with at least three specs.
        await(() -> tag(page, 2) != null);
        return page;
    }

    private static View tag(Activity page, int i) {
        return ((ViewGroup) page.findViewById(R.id.tag_type)).getChildAt(i);
    }

    @Test
    public void loadsTheGoodsWithTheGivenSpecSelected() throws Exception {
        Activity page = open(13);
        // The current price has no yuan sign, as from getMoneys, while the old price has one, as
        // from getMoney.
        assertEquals("全价成犬粮 鸡肉配方 239.00 ¥299.00", text(page, R.id.tv_goods_name) + " "
                + text(page, R.id.tv_goods_detail) + " " + text(page, R.id.tv_goods_price) + " " + text(page, R.id.tv_goods_old_price));
        // Two banner images and one detail image, as goods 1 provides them.
        assertEquals(2, ((ViewGroup) page.findViewById(R.id.banner_goods)).getChildCount());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.lv_image)).getAdapter().getItemCount());
        // Spec 13 is the third tag, at index 2.
        assertTrue(tag(page, 2).isSelected());
        Spanned old = (Spanned) ((TextView) page.findViewById(R.id.tv_goods_old_price)).getText();
        // The first strikethrough span must end where the old price text ends.
        assertEquals(old.length(), old.getSpanEnd(old.getSpans(0, old.length(), StrikethroughSpan.class)[0]));
    }

    @Test
    public void aTagTapSwitchesTheSpecAndBothPrices() throws Exception {
        Activity page = open(13);
        // Runs without idle because FlowTagLayout calls its listener directly during the click.
        tag(page, 0).performClick();
        assertEquals("59.90 ¥79.90", text(page, R.id.tv_goods_price) + " " + text(page, R.id.tv_goods_old_price));
        assertTrue(tag(page, 0).isSelected());
    }

    @Test
    public void addToCartSendsTheSelectedSpecAndTheServerChecksItsStock() throws Exception {
        Activity page = open(13);
        // Three adds of the same spec: the first two succeed, and the third is refused by the
        // server as out of stock.
        for (String answer : new String[]{"已加入购物车", "已加入购物车", "库存不足"}) {
            click(page, R.id.tv_add_cart);
            await(() -> answer.equals(toast()));
            // Clearing the toasts makes the next await wait for the new answer, not the identical
            // earlier one.
            ShadowToast.reset();
        }
    }

    @Test
    public void noSpecOrOneWithoutStockSendsNothingAndOpensNothing() throws Exception {
        // Spec 12 has no stock. 0 matches no spec, so nothing is selected.
        for (int spec : new int[]{12, 0}) {
            Activity page = open(spec);
            click(page, R.id.tv_add_cart);
            click(page, R.id.tv_now_buy);
            // Both buttons fail with the same toast, and the later one is what toast() reads.
            assertEquals(spec == 0 ? "请选择规格" : "库存不足", toast());
            assertNull(shadowOf(page).getNextStartedActivity());
        }
        // Only the two page loads reached the server. Neither button sent anything.
        assertEquals(2, server.requests);
    }

    @Test
    public void buyNowOrdersOneOfTheSelectedSpec() throws Exception {
        Activity page = open(11);
        click(page, R.id.tv_now_buy);
        Intent started = shadowOf(page).getNextStartedActivity();
        // Keeps only the part of the class name after the last dot.
        assertEquals("CommitOrderActivity", started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertTrue(started.getBooleanExtra("type", false));
        // The cast selects Gson's toJson(Object). The order must hold shop_id 7 and a single item
        // of spec 11 with number 1 at price 59.9.
        assertTrue(new Gson().toJson((Object) started.getParcelableExtra("extra")).matches("\\{.*\"shop_id\":7,.*\"goodsList\":\\[\\{\"id\":11,"
                + "\"goods_id\":1,\"goods_name\":\"全价成犬粮\",\"mode_name\":\"2kg 鸡肉味\",\"number\":1,\"price\":59.9,[^{]*}]}"));
    }

    @Test
    public void seeAllOpensTheComments() throws Exception {
        Activity page = open(11);
        click(page, R.id.tv_see_all);
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals("CommentActivity", started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // Expects id 7, type 1 and extra 0.
        assertEquals("7 1 0", started.getIntExtra("id", -1) + " " + started.getIntExtra("type", -1) + " " + started.getIntExtra("extra", -1));
    }

    @Subscribe
    public void onCart(CartEvent event) {
        cartEvents++;
    }

    @Test
    public void theCartIconPostsCartEventAndClosesTheStoreAndThePage() throws Exception {
        // The store is opened first so that it sits below the detail page, because the cart icon
        // has to finish it too.
        Activity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        Activity page = open(11);
        click(page, R.id.iv_cart);
        assertEquals(1, cartEvents);
        assertTrue(store.isFinishing() && page.isFinishing());
    }
}
