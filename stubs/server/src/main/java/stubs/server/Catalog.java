// Stand-in for the app's shop server: start-up data (channels, languages, settings, translations, maintenance),
// stores, categories, products, search, campaigns, wishlist and support links.
package stubs.server;

import static stubs.server.Data.b;
import static stubs.server.Data.i;
import static stubs.server.Data.l;
import static stubs.server.Data.list;
import static stubs.server.Data.map;
import static stubs.server.Data.s;
import static stubs.server.Data.where;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Catalog {
    private Catalog() {}

    static void register(ShopServer srv) {
        Data d = srv.data;
        // start-up: channel (languages + settings in one body), translations, maintenance
        srv.on("GET", "public/v3/{lang}/channels/US_WEB", r -> channel(d));
        srv.on("GET", "public/v3/{lang}/settings", r -> Data.paged(List.of(map("translations", d.translations)), 1, 1));
        srv.on("PUT", "public/v3/{lang}/settings/smartlook", r -> { d.settings.put("smartLookEnabled", r.bool("smartLookEnabled")); return null; });
        srv.on("GET", "public/v3/{lang}/admin/maintenance", r ->
                map("maintenanceMode", b(d.settings, "maintenanceMode"), "maintenanceMessage", s(d.settings, "maintenanceMessage")));
        srv.on("GET", "public/v1/{lang}/support/link", r -> map("support_link", d.baseUrl + "support"));
        srv.on("GET", "shop-api/v1/{lang}/support/link", r -> map("support_link", d.baseUrl + "support?customer=" + l(r.me(), "id")));
        srv.on("GET", "public/v3/{lang}/static-page/{slug}", r -> "<html><body><h1>" + r.str("slug") + "</h1></body></html>");
        // ad tracking: each impression and click of a promoted product is recorded
        srv.on("POST", "api/proxy-tracker/ads/{adId}/tracking/{eventKey}", r -> { d.adEvents.add(map("adId", r.str("adId"), "event", r.str("eventKey"))); return null; });

        // stores
        srv.on("GET", "public/v4/{lang}/stores/available/{latitude}/{longitude}", r -> {
            double lat = r.dbl("latitude"), lng = r.dbl("longitude");
            List<Map<String, Object>> st = new ArrayList<>(d.stores);
            st.sort(Comparator.comparingDouble(x -> distanceKm(lat, lng, x)));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : st) out.add(d.storeDto(x));
            return out;
        });
        srv.on("GET", "public/v3/{lang}/stores/{storeSlug}/details", r -> d.storeDto(d.store(r.str("storeSlug"))));
        srv.on("GET", "public/v3/{lang}/stores/{storeSlug}/details/{latitude}/{longitude}", r -> d.storeDto(d.store(r.str("storeSlug"))));
        srv.on("GET", "public/v3/{lang}/stores/{storeSlug}/details-html", r -> {
            Map<String, Object> st = d.store(r.str("storeSlug"));
            return "<html><body><h1>" + s(st, "name") + "</h1><p>" + s(st, "address") + "</p></body></html>";
        });

        // categories
        srv.on("GET", "public/v3/{lang}/stores/{storeSlug}/categories/{categorySlug}", r -> {
            Map<String, Object> st = d.store(r.str("storeSlug"));
            String parent = r.str("categorySlug");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : d.categories) {
                boolean level = parent.isEmpty() ? s(c, "parent") == null : parent.equals(s(c, "parent"));
                if (level && countIn(d, st, s(c, "code"), false) > 0) out.add(d.categoryDto(c));
            }
            return Data.paged(out, r.page(), r.limit(5000));
        });
        srv.on("GET", "public/v5/{lang}/stores/{storeSlug}/parent-discounted-taxons", r -> discountedLevel(d, r, null));
        srv.on("GET", "public/v5/{lang}/stores/{storeSlug}/discounted-taxons/{categorySlug}", r -> discountedLevel(d, r, r.str("categorySlug")));
        srv.on("GET", "public/v3/{lang}/taxon-parents/{categorySlug}/{vendorCode}", r -> {
            Map<String, Object> c = Data.need(d.category(r.str("categorySlug")), "Category");
            while (s(c, "parent") != null) c = d.category(s(c, "parent"));
            return d.categoryDto(c);
        });

        // product lists (the app builds these links itself, public/ or shop-api/ prefix)
        for (String p : new String[] {"public", "shop-api"}) {
            srv.on("GET", p + "/v3/{lang}/stores/{storeSlug}/taxons/{categorySlug}/products", r ->
                    page(d, r, x -> d.categoryTree(r.str("categorySlug")).contains(s(x, "category"))));
            srv.on("GET", p + "/v3/{lang}/stores/{storeSlug}/discounted-taxons/{categorySlug}/products", r ->
                    page(d, r, x -> d.discounted(x) && d.categoryTree(r.str("categorySlug")).contains(s(x, "category"))));
            srv.on("GET", p + "/v3/{lang}/stores/{storeSlug}/search", r -> page(d, r, x -> true));
            srv.on("GET", p + "/v3/{lang}/stores/{storeSlug}/taxons/{categorySlug}/search", r ->
                    page(d, r, x -> d.categoryTree(r.str("categorySlug")).contains(s(x, "category"))));
            srv.on("GET", p + "/v3/{lang}/products/similar/{productId}/{storeSlug}", r -> {
                Map<String, Object> self = d.product(r.lng("productId"));
                return page(d, r, x -> x != self && s(x, "category").equals(s(self, "category")));
            });
            // the promoted products (those with an ad id) of the cart's store
            srv.on("GET", p + "/v1/{lang}/ads/cart/{cartId}/checkout", r -> {
                Map<String, Object> c = Data.need(Data.find(d.carts, x -> l(x, "id") == r.lng("cartId")), "Cart");
                Map<String, Object> st = Data.byId(d.stores, l(c, "store"));
                return Data.paged(dtos(d, where(d.storeProducts(st), x -> x.get("adId") != null), st), r.page(), r.limit(20));
            });
        }
        srv.on("GET", "public/v3/{lang}/stores/{storeSlug}/campaigns/{campaignSlug}/products", r -> {
            Map<String, Object> c = Data.need(Data.find(d.campaigns, x -> s(x, "slug").equals(r.str("campaignSlug"))), "Campaign");
            return page(d, r, x -> list(c, "products").contains(l(x, "id")));
        });
        srv.on("GET", "public/v3/{lang}/stores/{storeSlug}/topsales-paginated", r -> {
            r.query.putIfAbsent("sorting[sold]", "desc");
            return page(d, r, x -> true);
        });
        srv.on("GET", "public/v3/{lang}/stores/{storeSlug}/latest-paginated", r -> {
            r.query.putIfAbsent("sorting[id]", "desc");
            return page(d, r, x -> true);
        });
        srv.on("GET", "shop-api/v3/{lang}/stores/{storeSlug}/wishlists", r -> page(d, r, x -> wished(d, r, x)));
        srv.on("GET", "shop-api/v3/{lang}/stores/{storeSlug}/history", r -> page(d, r, x -> ordered(d, r, x)));
        srv.on("GET", "shop-api/v5/{lang}/customers/history-and-wishlist-discounted-products/{storeSlug}", r ->
                page(d, r, x -> d.discounted(x) && (wished(d, r, x) || ordered(d, r, x))));

        // search
        srv.on("GET", "public/v4/{lang}/products/search", r -> {
            List<Map<String, Object>> hits = where(d.products, x -> matches(r, x));
            Map<String, Object> out = Data.paged(Boolean.TRUE.equals(r.bool("filtersOnly")) ? List.of() : dtos(d, hits, null), r.page(), r.limit(20));
            out.put("total", hits.size());
            List<Object> values = new ArrayList<>();
            for (Map<String, Object> st : d.stores) {
                long n = hits.stream().filter(x -> d.inStore(x, st)).count();
                if (n > 0) values.add(map("name", String.valueOf(l(st, "id")), "count", n));
            }
            out.put("facets", List.of(map("type", "terms", "key", "stores.id", "values", values)));
            return out;
        });
        srv.on("GET", "public/v3/{lang}/stores/{storeSlug}/search/categories", r -> {
            Map<String, Object> st = d.store(r.str("storeSlug"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : d.categories) {
                long n = d.storeProducts(st).stream().filter(x -> matches(r, x) && s(x, "category").equals(s(c, "code"))).count();
                if (n > 0) out.add(map("code", s(c, "code"), "nbHits", n, "translations", d.translationsOf(c)));
            }
            return map("data", out);
        });
        srv.on("GET", "public/v3/{lang}/products/search-by-ean/{ean}/{storeSlug}", r -> {
            Map<String, Object> st = d.store(r.str("storeSlug"));
            Map<String, Object> p = Data.need(Data.find(d.products, x -> r.str("ean").equals(s(x, "ean")) && d.inStore(x, st)), "Product");
            return map("id", l(p, "id"));
        });
        srv.on("GET", "public/v3/{lang}/products/search-by-store-and-product-code/{storeSlug}/{productCode}", r -> {
            Map<String, Object> st = d.store(r.str("storeSlug"));
            return d.productDto(Data.need(Data.find(d.products, x -> s(x, "code").equals(r.str("productCode")) && d.inStore(x, st)), "Product"), st);
        });
        srv.on("GET", "public/v3/{lang}/stores/{storeSlug}/product/{productId}/grouped-items", r ->
                d.productDto(d.product(r.lng("productId")), d.store(r.str("storeSlug"))));

        // campaigns
        srv.on("GET", "public/v3/{lang}/campaigns/{latitude}/{longitude}", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : d.campaigns) {
                List<Object> st = new ArrayList<>();
                for (Object id : list(c, "stores")) {
                    Map<String, Object> x = Data.byId(d.stores, ((Number) id).longValue());
                    Map<String, Object> v = d.vendor(x);
                    st.add(map("store", map("id", l(x, "id"), "typeTranslations", d.translationsOf(map("name", x.get("typeName"))), "slug", s(x, "slug"), "name", s(x, "name"),
                            "vendor", map("name", s(v, "name"), "id", l(v, "id")), "images", Data.images(x), "webview", false)));
                }
                List<Object> tr = new ArrayList<>();
                for (String loc : d.translationLocales()) tr.add(map("locale", loc, "name", Data.text(c.get("name"), loc), "productNotes", Data.text(c.get("productNotes"), loc)));
                out.add(map("id", l(c, "id"), "name", Data.text(c.get("name"), d.defaultLocale), "slug", s(c, "slug"), "translations", tr,
                        "images", Data.images(c), "stores", st, "destination", "campaign", "enabled", true, "position", i(c, "position"),
                        "startsAt", s(c, "startsAt"), "endsAt", s(c, "endsAt")));
            }
            return out;
        });

        // wishlist
        srv.on("GET", "shop-api/v3/{lang}/account/wishlists/products", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> w : d.wishlist) {
                if (l(w, "account") == l(r.me(), "id")) out.add(map("wishlist_item_id", l(w, "id"), "product_id", l(w, "product")));
            }
            return out;
        });
        srv.on("POST", "shop-api/v3/{lang}/wishlists/items", r -> {
            long pid = l(d.product(r.lng("product")), "id");
            Map<String, Object> w = Data.find(d.wishlist, x -> l(x, "account") == l(r.me(), "id") && l(x, "product") == pid);
            if (w == null) d.wishlist.add(w = map("id", d.newId(), "account", l(r.me(), "id"), "product", pid));
            return map("id", l(w, "id"));
        });
        srv.on("DELETE", "shop-api/v3/{lang}/wishlists/items/{favouriteId}", r -> {
            Map<String, Object> w = Data.need(Data.find(d.wishlist, x -> l(x, "id") == r.lng("favouriteId") && l(x, "account") == l(r.me(), "id")), "Wishlist item");
            d.wishlist.remove(w);
            return null;
        });
    }

    static Map<String, Object> channel(Data d) {
        Map<String, Object> out = new LinkedHashMap<>(d.settings);
        List<Object> locs = new ArrayList<>();
        for (String loc : d.locales) locs.add(map("code", loc));
        out.put("code", Data.CHANNEL);
        out.put("locales", locs);
        out.put("defaultLocale", map("code", d.defaultLocale));
        out.put("baseCurrency", map("code", d.currency));
        out.put("baseUrl", d.baseUrl);
        Map<String, Object> tr = new LinkedHashMap<>();
        for (Map<String, Object> t : d.translations) tr.put(s(t, "locale"), t);
        out.put("translations", tr);
        return out;
    }

    private static boolean wished(Data d, ShopServer.Req r, Map<String, Object> p) {
        return Data.find(d.wishlist, w -> l(w, "account") == l(r.me(), "id") && l(w, "product") == l(p, "id")) != null;
    }

    @SuppressWarnings("unchecked")
    private static boolean ordered(Data d, ShopServer.Req r, Map<String, Object> p) {
        for (Map<String, Object> o : d.orders) {
            if (l(o, "account") != l(r.me(), "id")) continue;
            for (Object it : list(o, "items")) if (d.productOfVariant(s((Map<String, Object>) it, "variant")) == p) return true;
        }
        return false;
    }

    private static int countIn(Data d, Map<String, Object> st, String code, boolean discountedOnly) {
        List<String> tree = d.categoryTree(code);
        return (int) d.storeProducts(st).stream().filter(x -> tree.contains(s(x, "category")) && (!discountedOnly || d.discounted(x))).count();
    }

    private static Object discountedLevel(Data d, ShopServer.Req r, String parent) {
        Map<String, Object> st = d.store(r.str("storeSlug"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : d.categories) {
            boolean level = parent == null ? s(c, "parent") == null : parent.equals(s(c, "parent"));
            if (level && countIn(d, st, s(c, "code"), true) > 0) out.add(d.categoryDto(c));
        }
        return Data.paged(out, r.page(), r.limit(100));
    }

    /** Text search on names (every language), brand and code: criteria[search][value]. */
    @SuppressWarnings("unchecked")
    static boolean matches(ShopServer.Req r, Map<String, Object> p) {
        String q = r.query.get("criteria[search][value]");
        if (q == null || q.isBlank()) return true;
        String needle = q.trim().toLowerCase();
        Object name = p.get("name");
        StringBuilder hay = new StringBuilder(name instanceof Map ? String.join(" ", ((Map<String, Object>) name).values().stream().map(String::valueOf).toList()) : String.valueOf(name));
        hay.append(' ').append(s(p, "brand")).append(' ').append(s(p, "code"));
        return hay.toString().toLowerCase().contains(needle);
    }

    /** The facet keys (those that page() sends) and the product field that each one reads. */
    private static final Map<String, String> FACETS = Map.of("brandName", "brand", "mainTaxon.code", "category");
    private static final Pattern TERM = Pattern.compile("([\\w.]+):(?:'((?:[^'\\\\]|\\\\.)*)'|([^\\s()]+))");

    /**
     * The applied filters, criteria[filters], as the app writes them: groups joined by AND, each
     * one term or terms joined by OR in brackets, a term key:'value' (key:value for a single choice).
     */
    static boolean filtered(ShopServer.Req r, Map<String, Object> p) {
        String f = r.query.get("criteria[filters]");
        if (f == null || f.isBlank()) return true;
        for (String group : f.split(" AND ")) {
            boolean any = false;
            for (Matcher m = TERM.matcher(group); m.find(); ) {
                String value = m.group(2) != null ? m.group(2).replace("\\'", "'") : m.group(3);
                any |= value.equals(s(p, FACETS.getOrDefault(m.group(1), m.group(1))));
            }
            if (!any) return false;
        }
        return true;
    }

    private static List<Object> dtos(Data d, List<Map<String, Object>> rows, Map<String, Object> st) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : rows) out.add(d.productDto(p, st));
        return out;
    }

    private static final Pattern SORT = Pattern.compile("(?:sorting|orderBy|order|sort)\\[(\\w+)]");

    /** One page of a store's products matching the filter and the search text, with facets (brand, category). */
    private static Object page(Data d, ShopServer.Req r, java.util.function.Predicate<Map<String, Object>> filter) {
        Map<String, Object> st = d.store(r.str("storeSlug"));
        List<Map<String, Object>> rows = where(d.storeProducts(st), x -> filter.test(x) && matches(r, x) && filtered(r, x));
        for (Map.Entry<String, String> q : r.query.entrySet()) {
            Matcher m = SORT.matcher(q.getKey());
            if (!m.matches()) continue;
            String key = m.group(1).equals("name") ? "code" : m.group(1);
            Comparator<Map<String, Object>> c = key.equals("code") ? Comparator.comparing(x -> s(x, "code")) : Comparator.comparingLong(x -> l(x, key));
            rows.sort("desc".equalsIgnoreCase(q.getValue()) ? c.reversed() : c);
        }
        boolean filtersOnly = Boolean.TRUE.equals(r.bool("filtersOnly"));
        Map<String, Object> out = Data.paged(filtersOnly ? List.of() : dtos(d, rows, st), r.page(), r.limit(20));
        out.put("total", rows.size());
        out.put("queryId", null);
        out.put("facets", List.of(facet(rows, "brandName", "brand"), facet(rows, "mainTaxon.code", "category")));
        return out;
    }

    private static Map<String, Object> facet(List<Map<String, Object>> rows, String key, String field) {
        Map<String, Long> counts = new LinkedHashMap<>();
        for (Map<String, Object> p : rows) if (p.get(field) != null) counts.merge(s(p, field), 1L, Long::sum);
        List<Object> values = new ArrayList<>();
        counts.forEach((k, v) -> values.add(map("name", k, "count", v)));
        return map("type", "multiple", "key", key, "displayName", Character.toUpperCase(field.charAt(0)) + field.substring(1), "values", values, "translations", new ArrayList<>());
    }

    static double distanceKm(double lat, double lng, Map<String, Object> st) {
        double la = Math.toRadians(((Number) st.get("latitude")).doubleValue()), lo = Math.toRadians(((Number) st.get("longitude")).doubleValue());
        double dLa = la - Math.toRadians(lat), dLo = lo - Math.toRadians(lng);
        double h = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(la) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(dLo / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }
}
