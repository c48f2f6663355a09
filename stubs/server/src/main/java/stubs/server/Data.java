// Stand-in for the app's shop server: the in-memory state (loaded from seed.json) and the JSON views
// of it in the field names of the app's DTOs (Moshi @JsonClass adapters).
package stubs.server;

import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

@SuppressWarnings("unchecked")
final class Data {
    static final ZoneId ZONE = ZoneId.of("Africa/Casablanca");
    static final String CHANNEL = "US_WEB";
    private static final SecureRandom RANDOM = new SecureRandom();

    String baseUrl = "";
    final Map<String, Object> settings;
    final List<String> locales;
    final String defaultLocale, currency, country;
    final List<Map<String, Object>> vendors, stores, categories, products, accounts, addresses, loyaltyTypes,
            userCards, promotions, vouchers, paymentMethods, shippingMethods, badges, sellable, campaigns,
            topics, translations, banners, companies;
    final List<Map<String, Object>> carts = new ArrayList<>(), orders = new ArrayList<>(), wishlist = new ArrayList<>(),
            pointsLog = new ArrayList<>(), bought = new ArrayList<>(), reviews = new ArrayList<>(), messages = new ArrayList<>();
    final Map<String, Long> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>();
    /** Ad tracking events received (adId, event), oldest first. */
    final List<Map<String, Object>> adEvents = new ArrayList<>();
    private long nextId = 1000;

    private Data(Map<String, Object> seed) {
        settings = new LinkedHashMap<>((Map<String, Object>) seed.get("settings"));
        locales = (List<String>) seed.get("locales");
        defaultLocale = (String) seed.get("defaultLocale");
        currency = (String) seed.get("currency");
        country = (String) seed.get("countryCode");
        vendors = seedRows(seed, "vendors"); stores = seedRows(seed, "stores"); categories = seedRows(seed, "categories");
        products = seedRows(seed, "products"); accounts = seedRows(seed, "accounts"); addresses = seedRows(seed, "addresses");
        loyaltyTypes = seedRows(seed, "loyaltyTypes"); userCards = seedRows(seed, "loyaltyCards"); promotions = seedRows(seed, "promotions");
        vouchers = seedRows(seed, "vouchers"); paymentMethods = seedRows(seed, "paymentMethods");
        shippingMethods = seedRows(seed, "shippingMethods"); badges = seedRows(seed, "badges"); sellable = seedRows(seed, "itemsSellable");
        campaigns = seedRows(seed, "campaigns"); topics = seedRows(seed, "contactTopics"); translations = seedRows(seed, "translations");
        banners = seedRows(seed, "banners"); companies = seedRows(seed, "companyRegistry");
        orders.addAll(seedRows(seed, "orders"));
        carts.addAll(seedRows(seed, "carts"));
    }

    static Data load(String json) {
        try {
            return new Data((Map<String, Object>) normalize(ShopServer.JSON.fromJson(json)));
        } catch (java.io.IOException e) {
            throw new IllegalStateException("bad seed: " + e, e);
        }
    }

    private static List<Map<String, Object>> seedRows(Map<String, Object> seed, String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        Object v = seed.get(key);
        if (v instanceof List) for (Object o : (List<Object>) v) out.add(new LinkedHashMap<>((Map<String, Object>) o));
        return out;
    }

    // ---- small helpers ----

    /** Moshi reads every number as Double; whole numbers become Long so that Int fields read them back plainly. */
    static Object normalize(Object o) {
        if (o instanceof Double) { double d = (Double) o; return d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9e15 ? (Object) (long) d : o; }
        if (o instanceof Map) { Map<String, Object> m = new LinkedHashMap<>(); ((Map<String, Object>) o).forEach((k, v) -> m.put(k, normalize(v))); return m; }
        if (o instanceof List) { List<Object> l = new ArrayList<>(); for (Object x : (List<Object>) o) l.add(normalize(x)); return l; }
        return o;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String s(Map<String, Object> m, String k) { Object v = m.get(k); return v == null ? null : String.valueOf(v); }
    static long l(Map<String, Object> m, String k) { Object v = m.get(k); return v == null ? 0 : ((Number) v).longValue(); }
    static int i(Map<String, Object> m, String k) { return (int) l(m, k); }
    static boolean b(Map<String, Object> m, String k) { return Boolean.TRUE.equals(m.get(k)); }
    static List<Object> list(Map<String, Object> m, String k) { Object v = m.get(k); return v == null ? new ArrayList<>() : (List<Object>) v; }
    static List<Map<String, Object>> rows(Map<String, Object> m, String k) { return (List<Map<String, Object>>) (List<?>) list(m, k); }

    static Map<String, Object> find(List<Map<String, Object>> rows, Predicate<Map<String, Object>> p) {
        for (Map<String, Object> r : rows) if (p.test(r)) return r;
        return null;
    }

    static Map<String, Object> byId(List<Map<String, Object>> rows, long id) { return find(rows, r -> l(r, "id") == id); }

    static Map<String, Object> need(Map<String, Object> row, String what) {
        if (row == null) throw new ShopServer.ApiError(404, what + " not found");
        return row;
    }

    static <T> List<T> where(List<T> rows, Predicate<T> p) { return rows.stream().filter(p).collect(Collectors.toList()); }

    long newId() { return ++nextId; }

    static String token() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String now() { return time(OffsetDateTime.now(ZONE)); }
    static String time(OffsetDateTime t) { return t.truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME); }

    Map<String, Object> accountForToken(String token) {
        Long id = token == null ? null : accessTokens.get(token);
        return id == null ? null : byId(accounts, id);
    }

    /** Issues a new access/refresh token pair for an account (BearerTokenDto: token, refresh_token). */
    Map<String, Object> issueTokens(Map<String, Object> account) {
        String access = token(), refresh = token();
        accessTokens.put(access, l(account, "id"));
        refreshTokens.put(refresh, l(account, "id"));
        return map("token", access, "refresh_token", refresh);
    }

    // ---- texts and translations ----

    /** A seed text is either a plain string or {"fr": ..., "en": ...}; picks the language of the locale. */
    static String text(Object v, String locale) {
        if (v == null) return null;
        if (!(v instanceof Map)) return String.valueOf(v);
        Map<String, Object> m = (Map<String, Object>) v;
        String lang = locale == null ? "" : locale.split("[_-]")[0];
        if (m.get(locale) != null) return String.valueOf(m.get(locale));
        if (m.get(lang) != null) return String.valueOf(m.get(lang));
        return m.isEmpty() ? null : String.valueOf(m.values().iterator().next());
    }

    /** The locale keys translations are given under: each channel locale ("fr_MA") and its language ("fr"). */
    List<String> translationLocales() {
        List<String> out = new ArrayList<>();
        for (String loc : locales) {
            out.add(loc);
            String lang = loc.split("_")[0];
            if (!out.contains(lang)) out.add(lang);
        }
        return out;
    }

    /** TranslationDto list (locale, name, slug, description) for a seed row with a "name" text and a "code". */
    List<Object> translationsOf(Map<String, Object> row) {
        List<Object> out = new ArrayList<>();
        for (String loc : translationLocales()) {
            out.add(map("locale", loc, "name", text(row.get("name"), loc), "slug", s(row, "code") != null ? s(row, "code") : s(row, "slug"),
                    "description", text(row.get("description"), loc)));
        }
        return out;
    }

    Map<String, Object> translationMap(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Object t : translationsOf(row)) out.put((String) ((Map<String, Object>) t).get("locale"), t);
        return out;
    }

    static List<Object> images(Map<String, Object> row) {
        List<Object> out = new ArrayList<>();
        if (row.get("image") != null) out.add(map("path", s(row, "image"), "type", "generic"));
        return out;
    }

    static Map<String, Object> paged(List<?> all, int page, int limit) {
        int total = all.size(), from = Math.min(total, (page - 1) * limit), to = Math.min(total, from + limit);
        return map("page", page, "pages", Math.max(1, (total + limit - 1) / limit), "limit", limit, "total", total,
                "_embedded", map("items", new ArrayList<>(all.subList(from, to))));
    }

    // ---- stores ----

    Map<String, Object> vendor(Map<String, Object> store) {
        return need(find(vendors, v -> s(v, "code").equals(s(store, "vendor"))), "Vendor");
    }

    Map<String, Object> store(String slug) { return need(find(stores, st -> s(st, "slug").equals(slug)), "Store " + slug); }

    Map<String, Object> storeDto(Map<String, Object> st) {
        Map<String, Object> v = vendor(st);
        List<Object> schedules = new ArrayList<>();
        for (String day : new String[] {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"}) {
            schedules.add(map("day", day, "time_start", s(st, "opens"), "time_end", s(st, "closes")));
        }
        List<Object> shipments = new ArrayList<>();
        for (Map<String, Object> m : shippingMethods) shipments.add(map("code", s(m, "code"), "enabled", true));
        Map<String, Object> typeRow = map("name", st.get("typeName"), "code", s(st, "type"));
        return map("id", l(st, "id"), "name", s(st, "name"), "slug", s(st, "slug"), "position", i(st, "position"),
                "address", s(st, "address"), "latitude", st.get("latitude"), "longitude", st.get("longitude"),
                "deliveryTime", l(st, "deliveryTime"), "shippingPrice", i(st, "shippingPrice"),
                "min_order_amount", i(st, "minOrderAmount"), "enabled", true, "images", images(st),
                "vendor", map("id", l(v, "id"), "name", s(v, "name"), "code", s(v, "code"), "enabled", true, "images", images(v),
                        "loyaltyCardEnabled", b(v, "loyaltyCardEnabled"), "loyaltyCardBarcodeType", s(v, "loyaltyCardBarcodeType"),
                        "noMarkupPrice", false, "oneClickCartEnabled", true, "promotedTaxonEnabled", false),
                "schedules", schedules, "events", new ArrayList<>(), "shipments", shipments, "type", s(st, "type"),
                "typePriority", i(st, "position"), "typeIcons", new ArrayList<>(), "typeTranslations", translationsOf(typeRow),
                "storeType", map("priority", i(st, "position"), "images", new ArrayList<>(), "translations", translationsOf(typeRow)),
                "keywords", s(st, "keywords"), "b2b", false, "webview", false, "children", new ArrayList<>());
    }

    /** orders.OrderStoreDto: the store as carts and orders carry it. */
    Map<String, Object> orderStoreDto(Map<String, Object> st) {
        Map<String, Object> v = vendor(st);
        int maxItems = ((Number) settings.getOrDefault("cartMaxNumberOfItems", 10000)).intValue();
        int maxQty = ((Number) settings.getOrDefault("cartItemMaxQuantity", 10000)).intValue();
        Map<String, Object> o = map("id", l(st, "id"), "external_id", l(st, "id"), "name", s(st, "name"), "type", s(st, "type"), "slug", s(st, "slug"),
                "sgrCollect", false, "bagsRecyclingAllowed", false, "address", s(st, "address"), "phone", s(st, "phone"),
                "phone_number", s(st, "phone"), "images", images(st), "b2b", false, "latitude", st.get("latitude"),
                "longitude", st.get("longitude"), "webview", false,
                "vendor", map("code", s(v, "code"), "name", s(v, "name"), "loyaltyCardEnabled", b(v, "loyaltyCardEnabled"),
                        "cartMaxNumberOfItems", maxItems, "cartItemMaxQuantity", maxQty),
                "min_order_amount", i(st, "minOrderAmount"), "cartMaxNumberOfItems", maxItems, "children", new ArrayList<>());
        Map<String, Object> dto = storeDto(st); // a cart's store also carries the store's own fields (its schedules)
        @SuppressWarnings("unchecked") Map<String, Object> vendor = (Map<String, Object>) dto.get("vendor");
        vendor.putAll((Map<String, Object>) o.remove("vendor"));
        dto.putAll(o);
        return dto;
    }

    // ---- catalogue ----

    Map<String, Object> category(String code) { return find(categories, c -> s(c, "code").equals(code)); }

    Map<String, Object> categoryDto(Map<String, Object> c) {
        return map("id", l(c, "id"), "name", text(c.get("name"), defaultLocale), "code", s(c, "code"), "position", i(c, "position"),
                "translations", translationsOf(c), "images", images(c), "weight_enable", false, "isPromoted", false);
    }

    /** A category and all categories under it. */
    List<String> categoryTree(String code) {
        List<String> out = new ArrayList<>();
        out.add(code);
        for (Map<String, Object> c : categories) if (code.equals(s(c, "parent"))) out.addAll(categoryTree(s(c, "code")));
        return out;
    }

    boolean inStore(Map<String, Object> p, Map<String, Object> st) { return list(p, "stores").contains(l(st, "id")); }

    /** The products a store lists: its products but the variants, which their product's page offers. */
    List<Map<String, Object>> storeProducts(Map<String, Object> st) { return where(products, p -> inStore(p, st) && p.get("parent") == null); }

    /** The variants of a product (the rows that name it as their parent). */
    List<Map<String, Object>> variantsOf(Map<String, Object> p) { return where(products, v -> v.get("parent") != null && l(v, "parent") == l(p, "id")); }

    /** The option groups of a product, or of its parent for a variant. */
    List<Map<String, Object>> options(Map<String, Object> p) {
        return p.get("parent") != null && p.get("options") == null ? rows(product(l(p, "parent")), "options") : rows(p, "options");
    }

    /** products.ProductConfigDto list: the option groups with their options. */
    List<Object> configDtos(Map<String, Object> p) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : options(p)) {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> o : rows(g, "items")) items.add(map("id", l(o, "id"), "price", i(o, "price"), "maxQuantity", i(o, "max"), "translations", translationsOf(o)));
            out.add(map("id", l(g, "id"), "translations", translationsOf(g), "minItemsRequired", i(g, "min"), "maxItemsRequired", i(g, "max"), "items", items));
        }
        return out;
    }

    /** The option of a product (or its parent) with the given id. */
    Map<String, Object> option(Map<String, Object> p, long id) {
        for (Map<String, Object> g : options(p)) for (Map<String, Object> o : rows(g, "items")) if (l(o, "id") == id) return o;
        throw new ShopServer.ApiError(422, "Option " + id + " not found");
    }

    boolean discounted(Map<String, Object> p) { return l(p, "originalPrice") > l(p, "price"); }

    Map<String, Object> product(long id) { return need(byId(products, id), "Product " + id); }

    /** The product of a variant code, "<product code>_<store id>". */
    Map<String, Object> productOfVariant(String variantCode) {
        int cut = variantCode.lastIndexOf('_');
        String code = cut < 0 ? variantCode : variantCode.substring(0, cut);
        return need(find(products, p -> s(p, "code").equals(code)), "Variant " + variantCode);
    }

    Map<String, Object> storeOfVariant(String variantCode) {
        int cut = variantCode.lastIndexOf('_');
        return need(cut < 0 ? null : byId(stores, Long.parseLong(variantCode.substring(cut + 1))), "Variant " + variantCode);
    }

    static String variantCode(Map<String, Object> p, Map<String, Object> st) { return s(p, "code") + "_" + l(st, "id"); }

    Map<String, Object> taxonDto(Map<String, Object> p) {
        Map<String, Object> c = category(s(p, "category"));
        return c == null ? null : map("code", s(c, "code"), "name", text(c.get("name"), defaultLocale), "translations", translationsOf(c));
    }

    /** products.ProductDto with the variants of the given store (all its stores when st is null). */
    Map<String, Object> productDto(Map<String, Object> p, Map<String, Object> st) {
        List<Object> variants = new ArrayList<>();
        for (Map<String, Object> s2 : stores) if (inStore(p, s2) && (st == null || s2 == st)) variants.add(variantDto(p, s2));
        return map("id", l(p, "id"), "code", s(p, "code"), "name", text(p.get("name"), defaultLocale), "mainTaxon", taxonDto(p),
                "images", images(p), "storeVariants", variants, "translations", translationsOf(p), "brandName", s(p, "brand"),
                "underAgeRestricted", b(p, "underAge"), "hasGroupedItems", !variantsOf(p).isEmpty(), "hasConfigurations", !options(p).isEmpty(),
                "attributes", list(p, "attributes"), "configurations", configDtos(p), "groupedItems", variantsOf(p).stream().map(v -> productDto(v, st)).collect(Collectors.toList()),
                "groupedItemsDisplayImages", false, "promotions", new ArrayList<>(), "nutritionalScore", "", "bio", b(p, "bio"),
                "countryOfOrigin", s(p, "origin"), "defaultUom", "piece", "defaultWeight", 1, "pieceSale", true, "vrac", false,
                "promoted", p.get("adId") != null, "adId", p.get("adId"));
    }

    Map<String, Object> variantDto(Map<String, Object> p, Map<String, Object> st) {
        Map<String, Object> v = vendor(st);
        List<Object> camps = new ArrayList<>();
        for (Map<String, Object> c : campaigns) if (list(c, "products").contains(l(p, "id"))) camps.add(map("campaign", map("id", l(c, "id"))));
        // A product sold by the piece has its piece price as its bulk price (the app prices such a
        // variant, and its crossed-out price, by bulkPrice and originalBulkPrice).
        return map("id", l(p, "id") * 100 + l(st, "id"), "code", variantCode(p, st), "translations", translationsOf(p),
                "channelPricings", map(CHANNEL, map("price", i(p, "price"), "originalPrice", i(p, "originalPrice"),
                        "bulkPrice", i(p, "price"), "originalBulkPrice", i(p, "originalPrice"), "loyaltyPrice", 0, "cashback", 0, "packagingPrice", 0, "channelCode", CHANNEL)),
                "campaigns", camps, "promotions", new ArrayList<>(),
                "store", map("id", l(st, "id"), "slug", s(st, "slug"), "name", s(st, "name"),
                        "vendor", map("code", s(v, "code"), "name", s(v, "name"),
                                "cartItemMaxQuantity", ((Number) settings.getOrDefault("cartItemMaxQuantity", 10000)).intValue(),
                                "cartItemMaxQuantityEnabled", true)),
                "tracked", true, "onHand", i(p, "stock"));
    }

    /** orders.ProductVariantDto: the variant as a cart or order item carries it. */
    Map<String, Object> orderVariantDto(Map<String, Object> p, Map<String, Object> st) {
        return map("id", l(p, "id") * 100 + l(st, "id"), "code", variantCode(p, st),
                "product", map("id", l(p, "id"), "code", s(p, "code"), "name", text(p.get("name"), defaultLocale),
                        "translations", translationsOf(p), "images", images(p), "brandName", s(p, "brand"),
                        "underAgeRestricted", b(p, "underAge"), "mainTaxon", taxonDto(p), "pieceSale", true, "enabled", true,
                        "hasGroupedItems", !variantsOf(p).isEmpty(), "hasConfigurations", !options(p).isEmpty(), "parent", p.get("parent") == null ? null
                                : map("id", l(p, "parent"), "hasGroupedItems", true, "hasConfigurations", !options(p).isEmpty())),
                "store", orderStoreDto(st), "tracked", true, "onHand", i(p, "stock"), "campaigns", new ArrayList<>());
    }

    // ---- account ----

    /** Known companies for the look-up by fiscal code: the seed registry plus the billing addresses entered. */
    List<Map<String, Object>> companyRegistry() {
        List<Map<String, Object>> out = new ArrayList<>(companies);
        for (Map<String, Object> x : addresses) if (x.get("fiscalCode") != null) out.add(map("fiscalCode", s(x, "fiscalCode"),
                "company", s(x, "company"), "city", s(x, "city"), "street", s(x, "street"), "streetNumber", s(x, "streetNumber"),
                "provinceCode", s(x, "provinceCode"), "registrationNumber", s(x, "registrationNumber")));
        return out;
    }

    Map<String, Object> profileDto(Map<String, Object> a) {
        return map("id", l(a, "id"), "firstName", s(a, "firstName"), "lastName", s(a, "lastName"), "email", s(a, "email"),
                "phoneNumber", a.getOrDefault("phoneNumber", ""), "phoneValid", a.get("phoneValid") != null ? b(a, "phoneValid") : a.get("phoneNumber") != null && !b(settings, "smsAccountValidation"),
                "subscribedToNewsletter", b(a, "subscribedToNewsletter") && !b(a, "newsletterAnswered"), "isNew", b(a, "isNew"), "anonymizeRequest", false,
                "anonymous", false, "user", map("enabled", true), "deviceRegId", s(a, "deviceRegId"), "createdAt", s(a, "createdAt"),
                "source", a.getOrDefault("source", "Android"), "externalCommunicationEnabled", a.get("externalCommunicationEnabled"),
                "externalProfileTransferEnabled", a.get("externalProfileTransferEnabled"),
                "externalProfileEnrichmentEnabled", a.get("externalProfileEnrichmentEnabled"),
                "availableFulfilledReferrals", i(a, "referrals"), "fulfilledReferrals", i(a, "referrals"),
                "eligibleForLoyalty", 1, "birthday", s(a, "birthday"));
    }

    Map<String, Object> customerDto(Map<String, Object> a) {
        return map("id", l(a, "id"), "firstName", s(a, "firstName"), "lastName", s(a, "lastName"), "email", s(a, "email"));
    }

    List<Map<String, Object>> addressesOf(Map<String, Object> a, String type) {
        return where(addresses, x -> l(x, "account") == l(a, "id") && (type == null || type.equals(s(x, "type"))));
    }

    /** AddressDto / CompanyDto: the stored address without the owner. */
    static Map<String, Object> addressDto(Map<String, Object> x) {
        Map<String, Object> out = new LinkedHashMap<>(x);
        out.remove("account");
        out.putIfAbsent("setByUser", true);
        return out;
    }
}
