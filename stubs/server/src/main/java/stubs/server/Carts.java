// Stand-in for the app's shop server: carts and their totals, checkout, orders, order history, delivery
// tracking, reviews, online payment and shared carts.
package stubs.server;

import static stubs.server.Data.b;
import static stubs.server.Data.i;
import static stubs.server.Data.l;
import static stubs.server.Data.list;
import static stubs.server.Data.map;
import static stubs.server.Data.rows;
import static stubs.server.Data.s;

import java.time.OffsetDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class Carts {
    private Carts() {}

    /** criteria[field][type] / criteria[field][value] (or criteria[field]) against one value; absent criteria match. */
    static boolean criteria(ShopServer.Req r, String field, String value) {
        String type = r.query.get("criteria[" + field + "][type]"), want = r.query.get("criteria[" + field + "][value]");
        if (want == null) { want = r.query.get("criteria[" + field + "]"); type = "in"; }
        if (want == null || want.isEmpty()) return true;
        List<String> wanted = List.of(want.split(","));
        switch (type == null ? "equal" : type) {
            case "not_equal": case "not_in": return !wanted.contains(value);
            case "contains": return value != null && value.contains(want);
            default: return wanted.contains(value);
        }
    }

    static void register(ShopServer srv) {
        Data d = srv.data;
        String v4 = "shop-api/v4/{lang}/";
        srv.on("GET", v4 + "carts-light", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : d.carts) {
                // The caller's own carts and the shared carts they accepted, each with its owner.
                if (l(c, "account") != l(r.me(), "id") && !accepted(c, r.me())) continue;
                Map<String, Object> st = Data.byId(d.stores, l(c, "store"));
                out.add(map("id", l(c, "id"), "clientCartId", s(c, "clientCartId"), "customer", d.customerDto(Data.byId(d.accounts, l(c, "account"))),
                        "store", map("id", l(st, "id"), "name", s(st, "name"), "slug", s(st, "slug"), "priority", i(st, "position")),
                        "itemsCount", rows(c, "items").stream().mapToLong(it -> l(it, "quantity")).sum(),
                        "latitude", c.get("latitude"), "longitude", c.get("longitude")));
            }
            return out;
        });
        srv.on("POST", v4 + "carts", r -> {
            Map<String, Object> st = Data.need(Data.byId(d.stores, r.lng("store")), "Store");
            Map<String, Object> c = Data.find(d.carts, x -> l(x, "account") == l(r.me(), "id") && l(x, "store") == l(st, "id"));
            if (c == null) { c = newCart(d, r.me(), st); d.carts.add(c); r.status = 201; }
            c.put("clientCartId", r.str("clientCartId"));
            c.put("latitude", r.dbl("latitude"));
            c.put("longitude", r.dbl("longitude"));
            c.put("source", r.str("source"));
            return orderDto(d, c);
        });
        srv.on("GET", v4 + "carts/{cartId}", r -> orderDto(d, cart(d, r)));
        srv.on("DELETE", v4 + "carts/{cartId}", r -> { Map<String, Object> c = cart(d, r); owner(r, c); d.carts.remove(c); return null; });
        srv.on("PUT", v4 + "carts/{cartId}/batch-update", r -> {
            Map<String, Object> c = cart(d, r);
            Map<String, Object> body = r.body();
            // A cart holds one store's products: an add beside lines of another store is refused
            // with the cart's code 22102, before anything of the batch is applied.
            for (Map<String, Object> a : rows(body, "add")) {
                long store = l(d.storeOfVariant(s(a, "variantCode")), "id");
                if (rows(c, "items").stream().anyMatch(it -> l(d.storeOfVariant(s(it, "variant")), "id") != store)) {
                    r.status = 422;
                    return map("code", 22102, "message", "The cart has products from another store");
                }
            }
            for (Map<String, Object> o : rows(body, "delete")) {
                long id = l(o, "cartItemId");
                if (!rows(c, "items").removeIf(it -> l(it, "id") == id)) throw new ShopServer.ApiError(404, "Cart item " + id + " not found");
            }
            for (Map<String, Object> u : rows(body, "update")) {
                Map<String, Object> it = item(c, l(u, "cartItemId"));
                setQuantity(d, it, i(u, "quantity"));
                if (u.containsKey("notes")) it.put("notes", u.get("notes"));
                if (u.get("config") != null) { it.put("config", list(u, "config")); it.put("unitPrice", unitPrice(d, it)); }
            }
            for (Map<String, Object> a : rows(body, "add")) {
                String code = s(a, "variantCode");
                Map<String, Object> p = d.productOfVariant(code);
                if (l(d.storeOfVariant(code), "id") != l(c, "store")) throw new ShopServer.ApiError(422, "Variant " + code + " is not sold in this cart's store");
                // A line is one customer's variant with one choice of options ("config": option id and quantity).
                List<Object> config = a.get("config") == null ? new ArrayList<>() : list(a, "config");
                Map<String, Object> it = Data.find(rows(c, "items"), x -> code.equals(s(x, "variant")) && list(x, "config").equals(config) && l(x, "account") == l(r.me(), "id"));
                if (it == null) {
                    it = map("id", d.newId(), "variant", code, "quantity", 0L, "notes", a.get("notes"), "config", config, "account", l(r.me(), "id"));
                    list(c, "items").add(it);
                }
                setQuantity(d, it, i(it, "quantity") + i(a, "quantity"));
                it.put("unitPrice", unitPrice(d, it));
            }
            int maxItems = ((Number) d.settings.getOrDefault("cartMaxNumberOfItems", 10000)).intValue();
            if (b(d.settings, "cartMaxNumberOfItemsEnabled") && list(c, "items").size() > maxItems) {
                throw new ShopServer.ApiError(422, "A cart holds at most " + maxItems + " different items");
            }
            return orderDto(d, c);
        });
        srv.on("PATCH", v4 + "carts/{cartId}/customer-contact", r -> {
            Map<String, Object> c = cart(d, r);
            c.put("customerContact", Boolean.TRUE.equals(r.bool("customerContact")));
            return orderDto(d, c);
        });
        srv.on("PATCH", "shop-api/v4/{lang}/carts/{cartId}/pay-with-points", r -> {
            Map<String, Object> c = cart(d, r);
            if (!Boolean.TRUE.equals(d.settings.get("loyaltyEnabled"))) throw new ShopServer.ApiError(422, "Loyalty is disabled");
            c.put("payWithPoints", Boolean.TRUE.equals(r.bool("payWithPoints")));
            return null;
        });
        srv.on("PATCH", v4 + "carts/{cartId}/samples", r -> orderDto(d, cart(d, r)));
        srv.on("PATCH", v4 + "carts/{cartId}/sample/items/{cartItemId}", r -> {
            cart(d, r);
            throw new ShopServer.ApiError(404, "Sample item " + r.str("cartItemId") + " not found");
        });
        srv.on("POST", v4 + "carts/{cartId}/add-voucher", r -> {
            Map<String, Object> c = cart(d, r);
            String code = r.need("promotionCoupon");
            Map<String, Object> promo = Data.find(d.promotions, p -> code.equalsIgnoreCase(s(p, "code")));
            if (promo == null) throw new ShopServer.ApiError(422, "promotionCoupon: This coupon code is invalid.");
            if (list(promo, "vendors").size() > 0 && !list(promo, "vendors").contains(s(d.vendor(Data.byId(d.stores, l(c, "store"))), "code"))) {
                throw new ShopServer.ApiError(422, "promotionCoupon: This coupon is not valid for this store.");
            }
            if (l(promo, "usageLimit") > 0 && l(promo, "used") >= l(promo, "usageLimit")) throw new ShopServer.ApiError(422, "promotionCoupon: This coupon has been used up.");
            if (!list(c, "coupons").contains(l(promo, "id"))) list(c, "coupons").add(l(promo, "id"));
            Map<String, Object> o = orderDto(d, c);
            return map("adjustments", Data.where((List<Map<String, Object>>) o.get("adjustments"), a -> s(a, "label").equals(s(promo, "name"))),
                    "promotionCoupon", map("promotionId", l(promo, "id"), "code", s(promo, "code"), "expiresAt", s(promo, "endsAt")),
                    "promotions", List.of(map("id", l(promo, "id"), "code", s(promo, "code"), "name", s(promo, "name"), "description", s(promo, "description"),
                            "startsAt", s(promo, "startsAt"), "endsAt", s(promo, "endsAt"))),
                    "store", d.orderStoreDto(Data.byId(d.stores, l(c, "store"))), "expiresAt", s(promo, "endsAt"), "createdAt", Data.now());
        });
        srv.on("DELETE", v4 + "carts/{cartId}/delete-voucher/{voucherId}", r -> {
            if (!list(cart(d, r), "coupons").remove((Object) r.lng("voucherId"))) throw new ShopServer.ApiError(404, "Voucher not in cart");
            return null;
        });
        srv.on("PUT", v4 + "carts/{cartId}/delivery-fees/calculate", r -> { totals(d, cart(d, r)); return null; });
        srv.on("GET", v4 + "carts/one-click/store/{storeId}/eligibility", r -> { eligibleOneClick(d, r); return null; });
        srv.on("POST", v4 + "carts/{cartId}/one-click/store/{storeId}/create", r -> {
            eligibleOneClick(d, r);
            Map<String, Object> from = cart(d, r);
            Map<String, Object> st = Data.need(Data.byId(d.stores, r.lng("storeId")), "Store");
            Map<String, Object> c = newCart(d, r.me(), st);
            copyItems(d, from, c, st);
            Map<String, Object> addr = d.addressesOf(r.me(), "shipping").get(0);
            c.put("shippingAddress", Data.addressDto(addr));
            d.carts.add(c);
            r.status = 201;
            return orderDto(d, c);
        });

        // checkout steps
        srv.on("PUT", v4 + "checkouts/{cartId}/addressing", r -> {
            Map<String, Object> c = cart(d, r);
            Map<String, Object> ship = prefixed(r, "shippingAddress");
            for (String k : new String[] {"street", "city", "countryCode", "lastName", "phoneNumber"}) {
                if (ship.get(k) == null || s(ship, k).isBlank()) throw new ShopServer.ApiError(422, "shippingAddress[" + k + "]: This value should not be blank.");
            }
            for (String k : new String[] {"latitude", "longitude"}) if (ship.get(k) != null) ship.put(k, Double.valueOf(s(ship, k)));
            ship.put("type", "shipping");
            c.put("shippingAddress", ship);
            Map<String, Object> bill = prefixed(r, "billingAddress");
            c.put("billingAddress", Boolean.TRUE.equals(r.bool("differentBillingAddress")) && !bill.isEmpty() ? bill : new LinkedHashMap<>(ship));
            ((Map<String, Object>) c.get("billingAddress")).put("type", "billing");
            c.put("latitude", ship.get("latitude"));
            c.put("longitude", ship.get("longitude"));
            c.put("checkoutState", "addressed");
            return null;
        });
        srv.on("GET", v4 + "checkouts/{cartId}/select-shipping", r -> shippingOptions(d, Data.byId(d.stores, l(cart(d, r), "store"))));
        srv.on("GET", "shop-api/v3/{lang}/checkouts/select-shipping", r -> shippingOptions(d, null));
        srv.on("PUT", v4 + "checkouts/{cartId}/select-shipping", r -> {
            Map<String, Object> c = cart(d, r);
            String method = r.need("shipments[0][method]");
            Data.need(Data.find(d.shippingMethods, m -> s(m, "code").equals(method)), "Shipping method " + method);
            c.put("shipment", map("method", method, "setByUser", !"0".equals(r.str("shipments[0][setByUser]")),
                    "deliveryDateStart", r.str("shipments[0][deliveryDateStart]"), "deliveryDateEnd", r.str("shipments[0][deliveryDateEnd]")));
            c.put("checkoutState", "shipping_selected");
            return null;
        });
        srv.on("GET", v4 + "checkouts/{cartId}/select-payment", r -> {
            cart(d, r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : d.paymentMethods) out.add(paymentMethodDto(d, m));
            return out;
        });
        srv.on("POST", v4 + "checkouts/{cartId}/add-payment", r -> {
            Map<String, Object> c = cart(d, r);
            String code = r.need("method");
            Data.need(Data.find(d.paymentMethods, m -> s(m, "code").equals(code)), "Payment method " + code);
            rows(c, "payments").removeIf(p -> s(p, "method").equals(code));
            list(c, "payments").add(map("id", d.newId(), "method", code, "moneyToSpend", r.lngOrNull("moneyToSpend")));
            c.put("checkoutState", "payment_selected");
            return null;
        });
        srv.on("DELETE", v4 + "checkouts/{cartId}/payment/{id}", r -> {
            if (!rows(cart(d, r), "payments").removeIf(p -> l(p, "id") == r.lng("id"))) throw new ShopServer.ApiError(404, "Payment not found");
            return null;
        });
        srv.on("PATCH", v4 + "checkouts/{cartId}/edit-payment/{id}", r -> {
            Map<String, Object> p = Data.need(Data.find(rows(cart(d, r), "payments"),
                    x -> l(x, "id") == r.lng("id")), "Payment");
            p.put("moneyToSpend", r.lngOrNull("moneyToSpend"));
            return null;
        });
        srv.on("PUT", v4 + "checkouts/{cartId}/complete", r -> { complete(d, r, cart(d, r)); return null; });
        srv.on("PUT", "shop-api/v3/{lang}/account/orders/online-payment/authorize/{cartId}/{methodId}", r -> {
            Map<String, Object> c = cart(d, r);
            Map<String, Object> m = Data.need(Data.byId(d.paymentMethods, r.lng("methodId")), "Payment method");
            Map<String, Object> p = Data.find(rows(c, "payments"), x -> s(x, "method").equals(s(m, "code")));
            if (p != null && "authorized".equals(s(p, "state"))) return map("paymentUrl", ""); // the card is authorised: no page to open
            rows(c, "payments").removeIf(x -> s(x, "method").equals(s(m, "code")));
            String id = "AUTH-" + l(c, "id") + "-" + l(m, "id");
            list(c, "payments").add(map("id", d.newId(), "method", s(m, "code"), "state", "new", "externalId", id));
            return map("paymentUrl", d.baseUrl + "gateway/" + id); // the gateway's page, where the card is authorised
        });

        // shared carts: invitations by phone number
        srv.on("POST", v4 + "shared-carts/{cartId}", r -> {
            Map<String, Object> c = cart(d, r);
            owner(r, c);
            String phone = r.need("phoneNumber");
            Map<String, Object> guest = Data.need(Data.find(d.accounts, a -> phone.equals(s(a, "phoneNumber"))), "Customer with phone " + phone);
            list(c, "invites").add(map("id", d.newId(), "account", l(guest, "id"), "state", "New", "status", true, "createdAt", Data.now(), "updatedAt", Data.now()));
            return null;
        });
        srv.on("GET", v4 + "shared-carts", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : d.carts) for (Map<String, Object> inv : rows(c, "invites")) {
                if (l(inv, "account") == l(r.me(), "id") && criteria(r, "state", s(inv, "state"))) {
                    out.add(map("id", l(inv, "id"), "state", s(inv, "state"), "status", b(inv, "status"), "createdAt", s(inv, "createdAt"), "order", orderDto(d, c)));
                }
            }
            return Data.paged(out, r.page(), r.limit(20));
        });
        srv.on("PUT", v4 + "shared-carts/state/{cartId}", r -> {
            Map<String, Object> inv = Data.need(Data.find(rows(anyCart(d, r), "invites"),
                    x -> l(x, "account") == l(r.me(), "id")), "Invitation");
            inv.put("state", r.need("state"));
            inv.put("updatedAt", Data.now());
            return null;
        });
        srv.on("PUT", v4 + "shared-carts/finished/{cartId}", r -> {
            Map<String, Object> c = cart(d, r);
            owner(r, c);
            for (Map<String, Object> o : rows(c, "invites")) { o.put("state", "Finished"); o.put("status", false); }
            return null;
        });
        srv.on("GET", v4 + "shared-carts/info/{cartId}", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> inv : rows(cart(d, r), "invites")) {
                out.add(map("id", l(inv, "id"), "customer", d.customerDto(Data.byId(d.accounts, l(inv, "account"))), "state", s(inv, "state"),
                        "status", b(inv, "status"), "updatedAt", s(inv, "updatedAt")));
            }
            return Data.paged(out, r.page(), r.limit(20));
        });

        // orders
        srv.on("GET", "shop-api/v3/{lang}/account/orders", r -> {
            List<Object> out = new ArrayList<>();
            String from = r.query.get("criteria[checkoutCompletedAt][from][date]"), to = r.query.get("criteria[checkoutCompletedAt][to][date]");
            for (int k = d.orders.size() - 1; k >= 0; k--) {
                Map<String, Object> o = d.orders.get(k);
                String at = s(o, "checkoutCompletedAt");
                if (l(o, "account") == l(r.me(), "id") && criteria(r, "state", s(o, "state")) && criteria(r, "paymentExternalId", s(o, "paymentExternalId"))
                        && (from == null || at.compareTo(from) >= 0) && (to == null || at.substring(0, 10).compareTo(to) <= 0)) out.add(orderDto(d, o));
            }
            return Data.paged(out, r.page(), r.limit(20));
        });
        srv.on("GET", "shop-api/v3/{lang}/account/orders/{orderId}", r -> orderDto(d, order(d, r)));
        srv.on("POST", "shop-api/v4/{lang}/account/orders/reorder/{orderId}", r -> {
            Map<String, Object> o = order(d, r);
            Map<String, Object> st = Data.byId(d.stores, l(o, "store"));
            Map<String, Object> c = Data.find(d.carts, x -> l(x, "account") == l(r.me(), "id") && l(x, "store") == l(st, "id"));
            if (c == null) { c = newCart(d, r.me(), st); d.carts.add(c); }
            copyItems(d, o, c, st);
            return orderDto(d, c);
        });
        srv.on("PUT", "shop-api/v3/{lang}/account/orders/online-payment/register/{orderId}", r -> {
            Map<String, Object> o = order(d, r);
            o.put("paymentExternalId", "PAY-" + l(o, "id"));
            return map("paymentUrl", d.baseUrl + "gateway/" + s(o, "paymentExternalId"));
        });
        srv.on("GET", "jwt-api/{lang}/settings", r -> List.of(map("pickup_time", l(d.settings, "pickupTime"))));
        srv.on("GET", "jwt-api/{lang}/customers/orders/{orderId}", r -> deliveryOrderDto(d, order(d, r)));
        srv.on("GET", "jwt-api/{lang}/customers/email-send-mail/{orderId}", r -> {
            Map<String, Object> o = order(d, r);
            System.out.println("[shop stand-in] invoice of order " + s(o, "number") + " mailed to " + s(r.me(), "email"));
            return null;
        });
        srv.on("PATCH", "jwt-api/{lang}/customers/orders/cancel/{orderId}", r -> { cancel(d, order(d, r)); return null; });
        srv.on("PATCH", "jwt-api/{lang}/customers/orders/confirm-pickup/{orderId}", r -> {
            Map<String, Object> o = order(d, r);
            if (!"new".equals(s(o, "state"))) throw new ShopServer.ApiError(422, "Order " + s(o, "number") + " is " + s(o, "state"));
            o.put("state", "fulfilled");
            o.put("completedAt", Data.now());
            o.put("pickupConfirmedAt", Data.now());
            return null;
        });
        srv.on("POST", "jwt-api/{lang}/customers/reviews/{orderId}", r -> {
            Map<String, Object> o = order(d, r);
            int stars = (int) r.lng("stars");
            if (stars < 1 || stars > 5) throw new ShopServer.ApiError(422, "stars: between 1 and 5");
            d.reviews.add(map("order", l(o, "id"), "stars", stars, "comment", r.str("comment"), "nickname", r.str("nickname", s(r.me(), "firstName")), "created_at", Data.now()));
            r.status = 201;
            return null;
        });
        srv.on("GET", "jwt-api/{lang}/customers/reviews/{orderId}", r -> {
            long id = l(order(d, r), "id");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> v : d.reviews) if (l(v, "order") == id) {
                Map<String, Object> x = new LinkedHashMap<>(v);
                x.remove("order");
                out.add(x);
            }
            return Data.paged(out, r.page(), r.limit(20));
        });
        srv.on("GET", "hst-api/v3/{lang}/orders/history", r -> {
            List<Object> out = new ArrayList<>();
            String from = r.query.get("criteria[dateStart]");
            for (int k = d.orders.size() - 1; k >= 0; k--) {
                Map<String, Object> o = d.orders.get(k);
                if (l(o, "account") == l(r.me(), "id") && criteria(r, "state", s(o, "state")) && (from == null || s(o, "checkoutCompletedAt").compareTo(from) >= 0)) {
                    out.add(historyDto(d, o));
                }
            }
            Map<String, Object> p = Data.paged(out, r.page(), r.limit(20));
            p.put("inline", map("resources", ((Map<String, Object>) p.remove("_embedded")).get("items")));
            return p;
        });
        srv.on("GET", "hst-api/v1/{lang}/orders/{orderId}/show", r -> historyDto(d, order(d, r)));
        srv.on("GET", "ws-delivery/orders/{orderId}/human-readable-progress", r -> list(order(d, r), "events"));
        srv.on("GET", "ws-delivery/orders/{orderId}/items", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> it : rows(order(d, r), "items")) {
                Map<String, Object> p = d.productOfVariant(s(it, "variant"));
                out.add(map("order_item_id", l(it, "id"), "product_id", l(p, "id"), "original_quantity", l(it, "quantity"), "quantity", l(it, "quantity"),
                        "price", l(it, "unitPrice"), "total_price", l(it, "unitPrice") * l(it, "quantity"), "product_name_translations", d.translationsOf(p),
                        "product_image", Data.images(p), "category", d.translationsOf(d.category(s(p, "category"))), "notes", it.get("notes"),
                        "picker_state", it.get("pickerState")));
            }
            return map("data", out);
        });
    }

    // ---- carts ----

    static Map<String, Object> newCart(Data d, Map<String, Object> account, Map<String, Object> st) {
        return map("id", d.newId(), "account", l(account, "id"), "store", l(st, "id"), "tokenValue", Data.token().substring(0, 20),
                "state", "cart", "checkoutState", "cart", "items", new ArrayList<>(), "coupons", new ArrayList<>(), "payments", new ArrayList<>(),
                "invites", new ArrayList<>(), "payWithPoints", false, "customerContact", false);
    }

    /** The caller's open cart, or one they were invited to and accepted. */
    private static Map<String, Object> cart(Data d, ShopServer.Req r) {
        Map<String, Object> c = anyCart(d, r);
        if (l(c, "account") == l(r.me(), "id") || accepted(c, r.me())) return c;
        throw new ShopServer.ApiError(403, "Not your cart");
    }

    /** Whether the account accepted an invitation to the cart. */
    private static boolean accepted(Map<String, Object> c, Map<String, Object> account) {
        return Data.find(rows(c, "invites"), inv -> l(inv, "account") == l(account, "id") && "Accepted".equals(s(inv, "state"))) != null;
    }

    private static Map<String, Object> anyCart(Data d, ShopServer.Req r) { return Data.need(Data.byId(d.carts, r.lng("cartId")), "Cart " + r.str("cartId")); }

    private static void owner(ShopServer.Req r, Map<String, Object> c) {
        if (l(c, "account") != l(r.me(), "id")) throw new ShopServer.ApiError(403, "Only the cart's owner can do this");
    }

    private static Map<String, Object> order(Data d, ShopServer.Req r) {
        long id = r.lng("orderId");
        return Data.need(Data.find(d.orders, o -> l(o, "id") == id && l(o, "account") == l(r.me(), "id")), "Order " + id);
    }

    private static Map<String, Object> item(Map<String, Object> c, long id) {
        for (Map<String, Object> o : rows(c, "items")) if (l(o, "id") == id) return o;
        throw new ShopServer.ApiError(404, "Cart item " + id + " not found");
    }

    private static void setQuantity(Data d, Map<String, Object> it, int qty) {
        Map<String, Object> p = d.productOfVariant(s(it, "variant"));
        int max = ((Number) d.settings.getOrDefault("cartItemMaxQuantity", 10000)).intValue();
        if (qty < 1) throw new ShopServer.ApiError(422, "quantity: must be at least 1");
        if (qty > max) throw new ShopServer.ApiError(422, "quantity: at most " + max);
        if (qty > l(p, "stock")) throw new ShopServer.ApiError(422, "quantity: only " + l(p, "stock") + " in stock");
        it.put("quantity", (long) qty);
    }

    private static void copyItems(Data d, Map<String, Object> from, Map<String, Object> to, Map<String, Object> st) {
        for (Map<String, Object> it : rows(from, "items")) {
            Map<String, Object> p = d.productOfVariant(s(it, "variant"));
            if (!d.inStore(p, st) || l(p, "stock") < 1) continue;
            String code = Data.variantCode(p, st);
            Map<String, Object> mine = Data.find(rows(to, "items"), x -> code.equals(s(x, "variant")));
            if (mine == null) list(to, "items").add(mine = map("id", d.newId(), "variant", code, "quantity", 0L, "account", l(to, "account")));
            mine.put("quantity", Math.min(l(p, "stock"), l(mine, "quantity") + l(it, "quantity")));
            mine.put("unitPrice", l(p, "price"));
        }
    }

    private static void eligibleOneClick(Data d, ShopServer.Req r) {
        if (!b(d.settings, "oneClickCartEnabled")) throw new ShopServer.ApiError(422, "One-click orders are disabled");
        Data.need(Data.byId(d.stores, r.lng("storeId")), "Store");
        if (d.addressesOf(r.me(), "shipping").isEmpty()) throw new ShopServer.ApiError(422, "No delivery address");
    }

    /** Form fields "prefix[name]" as a map. */
    private static Map<String, Object> prefixed(ShopServer.Req r, String prefix) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : r.form.entrySet()) {
            if (e.getKey().startsWith(prefix + "[") && e.getKey().endsWith("]") && !e.getValue().isEmpty()) {
                out.put(e.getKey().substring(prefix.length() + 1, e.getKey().length() - 1), e.getValue());
            }
        }
        if (r.body().get(prefix) instanceof Map) out.putAll((Map<String, Object>) r.body().get(prefix));
        return out;
    }

    /** Works out the totals of a cart: items, shipping fee, coupons and points; stores them on the cart. */
    static void totals(Data d, Map<String, Object> c) {
        if (!"cart".equals(s(c, "state"))) return; // an order keeps the totals it was placed with
        Map<String, Object> st = Data.byId(d.stores, l(c, "store"));
        long items = 0;
        for (Map<String, Object> it : rows(c, "items")) {
            long price = unitPrice(d, it);
            it.put("unitPrice", price);
            items += price * l(it, "quantity");
        }
        List<Object> adj = new ArrayList<>();
        if (items > 0) {
            Map<String, Object> ship = (Map<String, Object>) c.get("shipment");
            Map<String, Object> m = ship == null ? d.shippingMethods.get(0) : Data.find(d.shippingMethods, x -> s(x, "code").equals(s(ship, "method")));
            long fee = m.get("price") != null ? l(m, "price") : l(st, "shippingPrice");
            if (fee > 0) adj.add(map("type", "shipping", "label", Data.text(m.get("name"), d.defaultLocale), "amount", fee));
        }
        long running = items + adj.stream().mapToLong(a -> l((Map<String, Object>) a, "amount")).sum();
        for (Object id : list(c, "coupons")) {
            Map<String, Object> p = Data.byId(d.promotions, ((Number) id).longValue());
            long off = "percentage".equals(s(p, "type")) ? items * l(p, "amount") / 100 : l(p, "amount");
            off = Math.min(off, running);
            running -= off;
            adj.add(map("type", "order_promotion", "label", s(p, "name"), "amount", -off));
        }
        long pointsUsed = 0;
        if (b(c, "payWithPoints")) {
            long pointPrice = Math.max(1, l(d.settings, "pointPrice"));
            long points = l(Data.byId(d.accounts, l(c, "account")), "points");
            long off = Math.min(points * pointPrice, running);
            pointsUsed = (off + pointPrice - 1) / pointPrice;
            running -= off;
            if (off > 0) adj.add(map("type", "loyalty_points", "label", "Points", "amount", -off));
        }
        c.put("itemsTotal", items);
        c.put("adjustments", adj);
        c.put("adjustmentsTotal", running - items);
        c.put("total", running);
        c.put("pointsUsed", pointsUsed);
    }

    /** Checkout: the cart must have items, a delivery address and a payment; it becomes an order. */
    private static void complete(Data d, ShopServer.Req r, Map<String, Object> c) {
        totals(d, c);
        Map<String, Object> st = Data.byId(d.stores, l(c, "store"));
        Map<String, Object> a = Data.byId(d.accounts, l(c, "account"));
        if (rows(c, "items").isEmpty()) throw new ShopServer.ApiError(422, "The cart is empty");
        if (l(c, "itemsTotal") < l(st, "minOrderAmount")) throw new ShopServer.ApiError(422, "The minimum order is " + l(st, "minOrderAmount"));
        if (c.get("shippingAddress") == null) throw new ShopServer.ApiError(422, "No delivery address");
        if (list(c, "payments").isEmpty() && l(c, "total") > 0) throw new ShopServer.ApiError(422, "No payment method");
        for (Map<String, Object> it : rows(c, "items")) {
            Map<String, Object> p = d.productOfVariant(s(it, "variant"));
            if (l(p, "stock") < l(it, "quantity")) throw new ShopServer.ApiError(422, "Only " + l(p, "stock") + " of " + s(p, "code") + " left");
        }
        for (Map<String, Object> it : rows(c, "items")) {
            Map<String, Object> p = d.productOfVariant(s(it, "variant"));
            p.put("stock", l(p, "stock") - l(it, "quantity"));
            p.put("sold", l(p, "sold") + l(it, "quantity"));
        }
        if (c.get("shipment") == null) c.put("shipment", map("method", s(d.shippingMethods.get(0), "code"), "setByUser", false));
        for (Object id : list(c, "coupons")) {
            Map<String, Object> p = Data.byId(d.promotions, ((Number) id).longValue());
            p.put("used", l(p, "used") + 1);
            Map<String, Object> v = Data.find(d.vouchers, x -> l(x, "account") == l(a, "id") && l(x, "promotion") == l(p, "id") && l(x, "used") == 0);
            if (v != null) v.put("used", 1L);
        }
        String when = Data.now();
        Loyalty.addPoints(d, a, -l(c, "pointsUsed"), "Order payment", when);
        long earned = l(c, "total") / 100;
        if (b(d.settings, "loyaltyEnabled")) Loyalty.addPoints(d, a, earned, "Order", when);
        c.put("pointsEarned", earned);
        c.put("notes", r.str("notes"));
        c.put("bagsRecycling", r.bool("bagsRecycling"));
        c.put("sgrToCollect", r.str("sgrToCollect"));
        c.put("state", "new");
        c.put("checkoutState", "completed");
        c.put("paymentState", "awaiting_payment");
        c.put("number", String.format("%09d", l(c, "id")));
        c.put("checkoutCompletedAt", when);
        c.put("events", new ArrayList<>());
        event(c, "in_processing");
        d.carts.remove(c);
        d.orders.add(c);
    }

    private static void cancel(Data d, Map<String, Object> o) {
        if (!"new".equals(s(o, "state"))) throw new ShopServer.ApiError(422, "Order " + s(o, "number") + " cannot be cancelled (" + s(o, "state") + ")");
        Map<String, Object> a = Data.byId(d.accounts, l(o, "account"));
        Loyalty.addPoints(d, a, l(o, "pointsUsed") - l(o, "pointsEarned"), "Order cancelled", Data.now());
        for (Map<String, Object> it : rows(o, "items")) {
            Map<String, Object> p = d.productOfVariant(s(it, "variant"));
            p.put("stock", l(p, "stock") + l(it, "quantity"));
        }
        o.put("state", "cancelled");
        o.put("paymentState", "cancelled");
    }

    private static void event(Map<String, Object> o, String status) { list(o, "events").add(map("status", status, "updated_at", Data.now())); }

    // ---- views ----

    /** A line's unit price: its product's price and the prices of the options chosen on it. */
    static long unitPrice(Data d, Map<String, Object> it) {
        Map<String, Object> p = d.productOfVariant(s(it, "variant"));
        long price = l(p, "price");
        for (Map<String, Object> o : rows(it, "config")) price += l(d.option(p, l(o, "id")), "price") * l(o, "quantity");
        return price;
    }

    /** orders.ItemConfigDto list: the options chosen on a line, with their names. */
    static List<Object> configurations(Data d, Map<String, Object> p, Map<String, Object> it) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : rows(it, "config")) {
            Map<String, Object> option = d.option(p, l(o, "id"));
            out.add(map("quantity", l(o, "quantity"), "configurationItem", map("id", l(option, "id"), "translations", d.translationsOf(option), "displayQuantity", false)));
        }
        return out;
    }

    static Map<String, Object> orderDto(Data d, Map<String, Object> c) {
        totals(d, c);
        Map<String, Object> st = Data.byId(d.stores, l(c, "store"));
        Map<String, Object> a = Data.byId(d.accounts, l(c, "account"));
        Map<String, Object> customer = a == null ? null : d.customerDto(a);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> it : rows(c, "items")) {
            Map<String, Object> p = d.productOfVariant(s(it, "variant"));
            items.add(map("id", l(it, "id"), "quantity", l(it, "quantity"), "unitPrice", l(it, "unitPrice"), "total", l(it, "unitPrice") * l(it, "quantity"),
                    "variant", d.orderVariantDto(p, d.storeOfVariant(s(it, "variant"))), "customer", it.containsKey("account") ? d.customerDto(Data.byId(d.accounts, l(it, "account"))) : customer, "notes", it.get("notes"),
                    "loyaltyPoints", l(it, "unitPrice") * l(it, "quantity") / 100, "configurations", configurations(d, p, it)));
        }
        List<Object> shipments = new ArrayList<>();
        Map<String, Object> ship = (Map<String, Object>) c.get("shipment");
        if (ship != null) {
            Map<String, Object> m = Data.find(d.shippingMethods, x -> s(x, "code").equals(s(ship, "method")));
            shipments.add(map("method", map("code", s(m, "code"), "calculator", s(m, "calculator")), "deliveryDateStart", ship.get("deliveryDateStart"),
                    "deliveryDateEnd", ship.get("deliveryDateEnd"), "setByUser", b(ship, "setByUser")));
        }
        List<Object> payments = new ArrayList<>();
        for (Map<String, Object> p : rows(c, "payments")) {
            Map<String, Object> m = Data.find(d.paymentMethods, x -> s(x, "code").equals(s(p, "method")));
            long spend = p.get("moneyToSpend") == null ? l(c, "total") : Math.min(l(p, "moneyToSpend"), l(c, "total"));
            payments.add(map("id", l(p, "id"), "method", paymentMethodDto(d, m), "amount", spend, "state", p.getOrDefault("state", c.getOrDefault("paymentState", "cart")),
                    "availableMoney", 0, "moneyToSpend", spend, "setByUser", true));
        }
        List<Object> vouchers = new ArrayList<>();
        for (Object id : list(c, "coupons")) {
            Map<String, Object> p = Data.byId(d.promotions, ((Number) id).longValue());
            vouchers.add(map("id", l(p, "id"), "promotionCoupon", map("code", s(p, "code"))));
        }
        return map("id", l(c, "id"), "clientCartId", s(c, "clientCartId"), "number", s(c, "number"), "tokenValue", s(c, "tokenValue"),
                "state", s(c, "state"), "checkoutState", s(c, "checkoutState"), "checkoutCompletedAt", s(c, "checkoutCompletedAt"),
                "paymentState", s(c, "paymentState"), "store", d.orderStoreDto(st), "itemsTotal", l(c, "itemsTotal"),
                "adjustmentsTotalForMobile", l(c, "adjustmentsTotal"), "total", l(c, "total"), "packagingTotal", 0, "currencyCode", d.currency,
                "payWithPoints", b(c, "payWithPoints"), "sgrCollect", false, "items", items, "sampleProducts", new ArrayList<>(),
                "adjustments", c.get("adjustments"), "shipments", shipments, "payments", payments, "customer", customer,
                "shippingAddress", c.get("shippingAddress"), "billingAddress", c.get("billingAddress"), "vouchers", vouchers,
                "loyaltyCardEnabled", b(d.vendor(st), "loyaltyCardEnabled"), "customerContact", b(c, "customerContact"),
                "minNumberOfBottles", d.settings.get("minNumberOfBottles"), "maxNumberOfBottles", d.settings.get("maxNumberOfBottles"),
                "latitude", c.get("latitude"), "longitude", c.get("longitude"));
    }

    private static Map<String, Object> paymentMethodDto(Data d, Map<String, Object> m) {
        return map("id", l(m, "id"), "code", s(m, "code"), "position", i(m, "position"), "online", b(m, "online"), "mealVoucher", b(m, "mealVoucher"),
                "balanceQuery", false, "automaticallyPayment", false, "logoUrl", "", "translations", d.translationMap(m));
    }

    /** Delivery methods with two-hour slots over the next three days within the store's hours. */
    private static Map<String, Object> shippingOptions(Data d, Map<String, Object> st) {
        List<Object> methods = new ArrayList<>();
        for (Map<String, Object> m : d.shippingMethods) {
            List<Object> slots = new ArrayList<>();
            if (st != null) {
                OffsetDateTime now = OffsetDateTime.now(Data.ZONE);
                LocalTime open = LocalTime.parse(s(st, "opens")), close = LocalTime.parse(s(st, "closes"));
                for (int day = 0; day < 3; day++) {
                    for (LocalTime t = open; !t.plusHours(2).isAfter(close) && !t.plusHours(2).isBefore(t); t = t.plusHours(2)) {
                        OffsetDateTime start = now.plusDays(day).with(t).withSecond(0).withNano(0);
                        if (start.isAfter(now.plusMinutes(l(st, "deliveryTime")))) {
                            slots.add(map("available", true, "date_start", Data.time(start), "date_end", Data.time(start.plusHours(2))));
                        }
                    }
                }
            }
            methods.add(map("calculator", s(m, "calculator"), "code", s(m, "code"), "name", Data.text(m.get("name"), d.defaultLocale),
                    "description", Data.text(m.get("description"), d.defaultLocale), "translations", d.translationMap(m),
                    "price", m.get("price") != null ? l(m, "price") : st == null ? 0 : l(st, "shippingPrice"),
                    "configuration", map("hours_before_close", 0, "minutes_before_close", 30), "availableDates", slots));
        }
        return map("shipments", List.of(map("methods", methods)));
    }

    private static Map<String, Object> deliveryOrderDto(Data d, Map<String, Object> o) {
        Map<String, Object> ship = (Map<String, Object>) o.get("shipment");
        Map<String, Object> addr = (Map<String, Object>) o.get("shippingAddress");
        Map<String, Object> pay = list(o, "payments").isEmpty() ? map() : (Map<String, Object>) list(o, "payments").get(0);
        List<Object> fees = new ArrayList<>();
        for (Map<String, Object> a : rows(o, "adjustments")) if ("shipping".equals(s(a, "type"))) fees.add(a);
        return map("id", l(o, "id"), "external_id", l(o, "id"), "number", s(o, "number"), "token_value", s(o, "tokenValue"), "state", s(o, "state"),
                "checkout_completed_at", s(o, "checkoutCompletedAt"), "created_at", s(o, "checkoutCompletedAt"), "completed_at", s(o, "completedAt"),
                "store", d.orderStoreDto(Data.byId(d.stores, l(o, "store"))), "items_total", l(o, "itemsTotal"),
                "shipping_amount", fees.stream().mapToLong(a -> l((Map<String, Object>) a, "amount")).sum(), "packagingTotal", 0, "funds", o.getOrDefault("funds", new ArrayList<>()),
                "total", l(o, "total"), "currency_code", d.currency, "shipping_method", s(ship, "method"),
                "delivery_date_start", ship.get("deliveryDateStart"), "delivery_date_end", ship.get("deliveryDateEnd"),
                "payment_method", pay.getOrDefault("method", ""), "payment_state", s(o, "paymentState"), "delivery_fees", fees,
                "delivery_latitude", addr.get("latitude"), "delivery_longitude", addr.get("longitude"),
                "shopper_time_estimate", 0, "confirm_customer_pickup_date", o.get("pickupConfirmedAt"), "dispatcher_user", o.get("dispatcher"),
                "metadata", map("bagsRecycling", Boolean.TRUE.equals(o.get("bagsRecycling")), "nbBagsRecycled", 0));
    }

    private static Map<String, Object> historyDto(Data d, Map<String, Object> o) {
        Map<String, Object> st = Data.byId(d.stores, l(o, "store"));
        Map<String, Object> v = d.vendor(st);
        List<Object> items = new ArrayList<>();
        long count = 0;
        for (Map<String, Object> it : rows(o, "items")) {
            Map<String, Object> p = d.productOfVariant(s(it, "variant"));
            count += l(it, "quantity");
            items.add(map("price", l(it, "unitPrice"), "quantity", l(it, "quantity"), "product_id", l(p, "id"), "total_price", l(it, "unitPrice") * l(it, "quantity"),
                    "original_quantity", l(it, "quantity"), "product_name_translations", d.translationsOf(p), "product_image", Data.images(p),
                    "category", d.translationsOf(d.category(s(p, "category")))));
        }
        List<Object> fees = new ArrayList<>();
        for (Map<String, Object> a : rows(o, "adjustments")) if ("shipping".equals(s(a, "type"))) fees.add(a);
        return map("id", l(o, "id"), "number", s(o, "number"), "storeDetails", map("id", l(st, "id"), "name", s(st, "name"), "type", s(st, "type"), "slug", s(st, "slug"),
                        "vendor_id", l(v, "id"), "vendor_code", s(v, "code"), "vendor_name", s(v, "name")),
                "deliveryFees", fees, "checkoutCompletedAt", s(o, "checkoutCompletedAt"), "completedAt", s(o, "completedAt"), "total", l(o, "total"),
                "paymentState", s(o, "paymentState"), "shippingAmount", fees.stream().mapToLong(a -> l((Map<String, Object>) a, "amount")).sum(),
                "packagingTotal", 0, "shipmentMethod", s((Map<String, Object>) o.get("shipment"), "method"), "state", s(o, "state"),
                "numberOfItemsOrdered", count, "initialWeight", 0.0, "finalAmount", l(o, "total"), "vendorId", l(v, "id"), "currencyCode", d.currency,
                "mongoItems", items, "mongoStatuses", list(o, "events"));
    }
}
