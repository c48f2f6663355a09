// Stand-in for the app's shop server: loyalty cards, points and their history, badges, vouchers
// (promotion coupons), rewards bought with points and referrals.
package stubs.server;

import static stubs.server.Data.b;
import static stubs.server.Data.i;
import static stubs.server.Data.l;
import static stubs.server.Data.list;
import static stubs.server.Data.map;
import static stubs.server.Data.s;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Loyalty {
    private Loyalty() {}

    /** Adds (or, negative, takes) points and writes the history line. */
    static void addPoints(Data d, Map<String, Object> a, long delta, String name, String when) {
        if (delta == 0) return;
        if (l(a, "points") + delta < 0) throw new ShopServer.ApiError(422, "Not enough points");
        a.put("points", l(a, "points") + delta);
        d.pointsLog.add(map("account", l(a, "id"), "points", delta, "name", name, "createdAt", when));
    }

    static void register(ShopServer srv) {
        Data d = srv.data;
        String v3 = "shop-api/v3/{lang}/", v4 = "shop-api/v4/{lang}/";
        srv.on("GET", v3 + "loyalty-types/card", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : d.loyaltyTypes) if (t.get("loyaltyCardBarcodeType") != null) out.add(cardTypeDto(d, t)); // programmes without a card (birthday) stay out
            return out;
        });
        srv.on("GET", v4 + "loyalty-cards", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : d.userCards) {
                if (l(c, "account") != l(r.me(), "id")) continue;
                out.add(map("id", l(c, "id"), "barcode", s(c, "barcode"), "barcodeType", s(c, "barcodeType"), "enabled", true,
                        "loyaltyType", cardTypeDto(d, Data.byId(d.loyaltyTypes, l(c, "loyaltyType"))), "deleted", false));
            }
            return out;
        });
        srv.on("POST", v3 + "loyalty-cards/items", r -> {
            Map<String, Object> c = map("id", d.newId(), "account", l(r.me(), "id"));
            card(d, r, c);
            d.userCards.add(c);
            r.status = 201;
            return null;
        });
        srv.on("PUT", v3 + "loyalty-cards/{userLoyaltyCardId}", r -> { card(d, r, myCard(d, r)); return null; });
        srv.on("DELETE", v3 + "loyalty-cards/{userLoyaltyCardId}/delete", r -> { d.userCards.remove(myCard(d, r)); return null; });

        // points
        srv.on("GET", v4 + "customers/available-points", r -> {
            String year = Data.now().substring(0, 4);
            long thisYear = 0;
            for (Map<String, Object> p : d.pointsLog) {
                if (l(p, "account") == l(r.me(), "id") && l(p, "points") > 0 && s(p, "createdAt").startsWith(year)) thisYear += l(p, "points");
            }
            // pointsForBadge: the points that count towards the levels (the app places the customer by them)
            return map("availablePointsThatWillExpire", 0, "availablePointsFromThisYear", l(r.me(), "points"),
                    "pointsForBadge", thisYear, "totalPointsFromCurrentYear", thisYear,
                    "expireDate", year + "-12-31");
        });
        srv.on("GET", v4 + "customers/points-history", r -> {
            List<Object> received = new ArrayList<>(), used = new ArrayList<>();
            for (Map<String, Object> p : d.pointsLog) {
                if (l(p, "account") != l(r.me(), "id")) continue;
                if (l(p, "points") > 0) received.add(map("totalPoints", l(p, "points"), "createdAt", s(p, "createdAt"), "name", s(p, "name")));
                else used.add(map("items", List.of(map("points", -l(p, "points"))), "createdAt", s(p, "createdAt"), "name", s(p, "name")));
            }
            return map("received", received, "used", used);
        });
        srv.on("GET", v3 + "customers/points", r -> {
            long spent = d.pointsLog.stream().filter(p -> l(p, "account") == l(r.me(), "id") && l(p, "points") < 0).mapToLong(p -> -l(p, "points")).sum();
            // The points can pay orders ("sgr" points) at each vendor with a loyalty programme.
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> v : d.vendors) if (b(v, "loyaltyCardEnabled")) {
                out.add(map("id", l(v, "id"), "used", spent, "available", l(r.me(), "points"), "type", "sgr", "vendor", vendorDto(d, s(v, "code"))));
            }
            return out;
        });
        srv.on("POST", v4 + "customers/buy-product-with-points/{productId}", r -> {
            Map<String, Object> item = Data.need(Data.byId(d.sellable, r.lng("productId")), "Reward");
            long qty = r.str("quantity") == null ? 1 : r.lng("quantity");
            long mine = d.bought.stream().filter(x -> l(x, "account") == l(r.me(), "id") && l(x, "loyaltyProductId") == l(item, "id")).count();
            if (qty < 1 || mine + qty > l(item, "maxUsagePerCustomer")) throw new ShopServer.ApiError(422, "At most " + l(item, "maxUsagePerCustomer") + " per customer");
            addPoints(d, r.me(), -l(item, "priceInPoints") * qty, Data.text(item.get("name"), d.defaultLocale), Data.now());
            for (int k = 0; k < qty; k++) d.bought.add(map("id", d.newId(), "account", l(r.me(), "id"), "loyaltyProductId", l(item, "id")));
            item.put("sold", l(item, "sold") + qty);
            return null;
        });
        srv.on("POST", v4 + "customers/buy-promotion-with-points/{id}", r -> {
            Map<String, Object> promo = Data.need(Data.byId(d.promotions, r.lng("id")), "Promotion");
            if (!b(promo, "salableWithPoints")) throw new ShopServer.ApiError(422, "This promotion is not sold for points");
            long max = l(promotionDto(d, promo), "maxUsagePerCustomer");
            long mine = d.vouchers.stream().filter(v -> l(v, "account") == l(r.me(), "id") && l(v, "promotion") == l(promo, "id")).count();
            if (mine >= max) throw new ShopServer.ApiError(422, "At most " + max + " per customer");
            addPoints(d, r.me(), -l(promo, "priceInPoints"), s(promo, "name"), Data.now());
            d.bought.add(map("id", d.newId(), "account", l(r.me(), "id"), "promotionId", l(promo, "id")));
            d.vouchers.add(map("id", d.newId(), "account", l(r.me(), "id"), "promotion", l(promo, "id"), "used", 0L, "createdAt", Data.now()));
            promo.put("sold", l(promo, "sold") + 1);
            return null;
        });
        srv.on("GET", v4 + "customers/points-spent", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : d.bought) if (l(x, "account") == l(r.me(), "id")) {
                out.add(map("id", l(x, "id"), "loyaltyProductId", x.get("loyaltyProductId"), "promotionId", x.get("promotionId")));
            }
            return out;
        });

        // vouchers
        srv.on("GET", v3 + "customers/promotion-coupons", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> v : d.vouchers) {
                if (l(v, "account") != l(r.me(), "id")) continue;
                Map<String, Object> p = Data.byId(d.promotions, l(v, "promotion"));
                out.add(map("id", l(v, "id"), "promotionCoupon", map("id", l(p, "id"), "code", s(p, "code"), "used", l(p, "used"),
                                "usageLimit", p.get("usageLimit"), "perCustomerUsageLimit", 1, "expiresAt", s(p, "endsAt"), "promotion", promotionDto(d, p)),
                        "used", l(v, "used"), "createdAt", v.get("createdAt"), "expiresAt", s(p, "endsAt")));
            }
            return out;
        });
        srv.on("POST", v3 + "customers/promotion-coupons", r -> {
            String code = r.need("promotionCoupon");
            Map<String, Object> p = Data.find(d.promotions, x -> code.equalsIgnoreCase(s(x, "code")));
            if (p == null) throw new ShopServer.ApiError(422, "promotionCoupon: This coupon code is invalid.");
            if (Data.find(d.vouchers, v -> l(v, "account") == l(r.me(), "id") && l(v, "promotion") == l(p, "id")) != null) {
                throw new ShopServer.ApiError(409, "promotionCoupon: You already have this coupon.");
            }
            d.vouchers.add(map("id", d.newId(), "account", l(r.me(), "id"), "promotion", l(p, "id"), "used", 0L, "createdAt", Data.now()));
            r.status = 201;
            return null;
        });

        // referrals
        srv.on("GET", v3 + "customers/referral/create", r -> { referral(r.me()); return null; });
        srv.on("POST", v3 + "customers/referral/create", r ->
                map("link", d.baseUrl + "invite/" + referral(r.me()), "message", "Join me: " + d.baseUrl + "invite/" + referral(r.me())));

        // public programme data
        String pub = "public/v4/{lang}/";
        srv.on("GET", pub + "loyalty-types", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : d.loyaltyTypes) {
                // The cart programme: one point per 100 of the order amount, as orders earn them (Carts).
                out.add(map("id", l(t, "id"), "provider", t.getOrDefault("provider", "double_points"), "numberOfPoints", t.getOrDefault("numberOfPoints", 1L), "configuration",
                        List.of(map("extraPoints", 1, "intervalAmount", 100, "minimumCartAmount", 0)), "badges", badges(d)));
            }
            return Data.paged(out, r.page(), r.limit(20));
        });
        srv.on("GET", pub + "customer-badges", r -> Data.paged(badges(d), r.page(), r.limit(20)));
        srv.on("GET", pub + "salable-promotions-with-points", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : d.promotions) if (b(p, "salableWithPoints")) out.add(promotionDto(d, p));
            return Data.paged(out, r.page(), r.limit(20));
        });
        srv.on("GET", pub + "salable-products-with-points", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : d.sellable) {
                out.add(map("id", l(x, "id"), "events", new ArrayList<>(), "vendor", vendorDto(d, s(x, "vendor")), "images", Data.images(x),
                        "badges", new ArrayList<>(), "startsAt", s(x, "startsAt"), "endsAt", s(x, "endsAt"), "enabled", true,
                        "priceInPoints", l(x, "priceInPoints"), "maxUsagePerCustomer", l(x, "maxUsagePerCustomer"), "target", l(x, "target"),
                        "quantitySold", l(x, "sold"), "loyaltyType", s(x, "loyaltyType"), "translations", d.translationsOf(x),
                        "fallbackLocale", d.defaultLocale));
            }
            return Data.paged(out, r.page(), r.limit(20));
        });
    }

    private static String referral(Map<String, Object> a) {
        if (a.get("referralCode") == null) a.put("referralCode", Data.token().substring(0, 8).toUpperCase());
        return s(a, "referralCode");
    }

    private static Map<String, Object> myCard(Data d, ShopServer.Req r) {
        long id = r.lng("userLoyaltyCardId");
        return Data.need(Data.find(d.userCards, c -> l(c, "id") == id && l(c, "account") == l(r.me(), "id")), "Loyalty card " + id);
    }

    private static void card(Data d, ShopServer.Req r, Map<String, Object> c) {
        String barcode = r.need("barcode");
        if (!barcode.matches("[0-9A-Za-z]{4,32}")) throw new ShopServer.ApiError(422, "barcode: This value is not valid.");
        Map<String, Object> type = Data.need(Data.byId(d.loyaltyTypes, r.lng("loyaltyType")), "Loyalty type");
        c.put("barcode", barcode);
        c.put("barcodeType", r.str("barcodeType", s(type, "loyaltyCardBarcodeType")));
        c.put("loyaltyType", l(type, "id"));
    }

    private static Map<String, Object> vendorDto(Data d, String code) {
        Map<String, Object> v = Data.find(d.vendors, x -> s(x, "code").equals(code));
        return v == null ? null : map("id", l(v, "id"), "name", s(v, "name"), "code", s(v, "code"), "enabled", true,
                "loyaltyCardEnabled", b(v, "loyaltyCardEnabled"), "images", Data.images(v));
    }

    private static Map<String, Object> cardTypeDto(Data d, Map<String, Object> t) {
        List<Object> vendors = new ArrayList<>();
        for (Object code : list(t, "vendors")) vendors.add(vendorDto(d, String.valueOf(code)));
        return map("id", l(t, "id"), "name", s(t, "name"), "loyaltyCardBarcodeType", s(t, "loyaltyCardBarcodeType"), "images", Data.images(t), "vendors", vendors);
    }

    private static List<Object> badges(Data d) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : d.badges) {
            out.add(map("id", l(x, "id"), "name", Data.text(x.get("name"), d.defaultLocale), "minimumPoints", l(x, "minimumPoints"),
                    "iconFilePath", x.getOrDefault("image", ""), "level", i(x, "level"), "translations", d.translationsOf(x), "color", s(x, "color"), "tags", new ArrayList<>()));
        }
        return out;
    }

    /** loyalty.PromotionDto. */
    static Map<String, Object> promotionDto(Data d, Map<String, Object> p) {
        String vendor = list(p, "vendors").isEmpty() ? null : String.valueOf(list(p, "vendors").get(0));
        return map("id", l(p, "id"), "code", s(p, "code"), "name", s(p, "name"), "description", p.getOrDefault("description", ""),
                "priceInPoints", l(p, "priceInPoints"), "salableWithPoints", b(p, "salableWithPoints"), "maxUsagePerCustomer", 1,
                "quantityAvailableForSale", p.get("usageLimit"), "quantitySold", l(p, "sold"), "images", Data.images(p),
                "endsAt", s(p, "endsAt"), "startsAt", s(p, "startsAt"), "vendor", vendor == null ? null : vendorDto(d, vendor),
                "loyaltyType", p.getOrDefault("loyaltyType", "your_offers"), "translations", d.translationsOf(p), "badges", new ArrayList<>(), "externalVoucher", false, "priority", i(p, "id"));
    }
}
