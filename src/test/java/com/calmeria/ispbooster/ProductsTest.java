/*
 * Tests the product screens. It checks the two-column grid and a search that narrows and restores
 * the list. It opens the first product's details and orders it, checking the posted product id and
 * phone. The order form's checks are run field by field, then offline and a refused reply. The
 * empty list and the offline list, details and order form are covered last.
 */
package com.calmeria.ispbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class ProductsTest extends OrderFormTest {

    /** Opens the popup menu of the product shown first and chooses item (0 buy now, 1 details). */
    private void menu(int item) throws InterruptedException {
        // Waits for the first row's menu button, which appears only once the list has loaded.
        until(() -> view(R.id.ib_popup_menu) != null);
        view(R.id.ib_popup_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener with the chosen item directly, as a tap on that item would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(item));
        run();
    }

    @Test
    public void searchDetailsAndOrderAProduct() throws Exception {
        launch();
        tap("PRODUCT");
        assertTrue(until(() -> shows("Network Cable 10 m")));
        RecyclerView grid = view(R.id.recyclerview_id);
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(3, grid.getAdapter().getItemCount());
        // Search ignores case here: "CABLE" matches Network Cable 10 m, cutting 3 items to 1.
        fill("Search products", "CABLE");
        run();
        assertEquals(1, grid.getAdapter().getItemCount());
        assertTrue(shows("Network Cable 10 m") && !shows("Dual-band Router"));
        // Clearing the search text brings back all 3 items.
        fill("Search products", "");
        run();
        assertEquals(3, grid.getAdapter().getItemCount());

        // Opens the details of the first product shown, which the checks below show to be
        // Dual-band Router at $60.00.
        menu(1);
        assertTrue(until(() -> shows("$60.00")) && shows("Dual-band Router"));
        assertTrue(markdown(view(R.id.textdetails_popupmsg)).contains("<strong>Dual-band</strong>"));
        // Buy now is tapped twice: on the details screen it opens the order form, and on the form
        // it submits.
        tap("Buy now");
        assertEquals("Dual-band Router", field("Product").getText().toString());
        fill("Name", "Ann Lee", "Phone number", "555 1234", "E-mail", "ann@example.com", "Address", "1 Main St");
        tap("Buy now");
        assertEquals("Order Request Has Been Submitted", alert());
        assertTrue(at(R.id.products));
        JsonObject order = server.posted("addproductorder").get(0);
        // 101 is the ProductId that the offline tests below pass to the details and order screens.
        assertEquals(101, order.get("productHeaderId").getAsInt());
        assertEquals("555 1234", order.get("phoneNumber").getAsString());
    }

    @Test
    public void orderFormChecksFieldsInOrderThenNetworkThenReply() throws Exception {
        launch();
        navigate(R.id.products);
        menu(0);
        assertEquals("Dual-band Router", field("Product").getText().toString());
        // The product name is already filled from the menu choice; the first triple blanks it to
        // see it refused.
        checksInOrder("Buy now", "Please! Provide Valid Information", "addproductorder",
                "Product", "", "Dual-band Router",
                "Name", "", "Ann Lee",
                "Phone number", "", "555 1234",
                "E-mail", "ann@", "ann@example.com",
                "Address", "", "1 Main St");

        offline();
        tap("Buy now");
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        assertTrue(server.posted("addproductorder").isEmpty());

        online();
        // With the first product removed from the served data, the submit comes back as not
        // submitted and still returns to the products list.
        serve(data -> data.getAsJsonObject("products").getAsJsonArray("ProductItem").remove(0));
        tap("Buy now");
        assertEquals("Order Request Not Submitted", alert());
        assertTrue(at(R.id.products));
    }

    @Test
    public void emptyListAndOfflineScreens() throws Exception {
        serve(data -> data.getAsJsonObject("products").add("ProductItem", new JsonArray()));
        launch();
        navigate(R.id.products);
        // An empty ProductItem array shows the no-product view rather than the no-internet one.
        assertTrue(until(() -> visible(R.id.noproduct)));
        assertFalse(visible(R.id.nointernet));

        offline();
        navigate(R.id.products);
        assertTrue(visible(R.id.nointernet));
        // Offline, the details screen shows the no-internet view instead of loading product 101.
        open(R.id.productsDetails, "ProductId", 101);
        assertTrue(visible(R.id.nointernet));
        tap("Back");
        assertEquals(R.id.products, nav().getCurrentDestination().getId());
        open(R.id.order_product, "ProductName", "Dual-band Router", "ProductID", 101);
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        // Offline, the order form leaves the Product field empty even though ProductName was
        // passed.
        assertEquals("", field("Product").getText().toString());
    }
}
