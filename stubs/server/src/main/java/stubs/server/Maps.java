// Stand-in for the maps web API that the app's address search calls (maps.baseUrl points at this
// server's maps/api/): place suggestions, place details, geocoding and reverse geocoding, answered
// from the places file beside seed.json (a few Casablanca streets with their coordinates).
package stubs.server;

import java.io.IOException;
import java.nio.file.Files;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Maps {
    private final Map<String, Object> file;
    private final List<Map<String, Object>> places = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private Maps() {
        try {
            file = (Map<String, Object>) Data.normalize(ShopServer.JSON.fromJson(Files.readString(ShopServer.findSeed().resolveSibling("places.json"))));
        } catch (IOException e) {
            throw new IllegalStateException("places.json not found beside seed.json: " + e, e);
        }
        for (Object p : (List<Object>) file.get("places")) places.add((Map<String, Object>) p);
    }

    static void register(ShopServer s) {
        Maps maps = new Maps();
        // Requests are answered without any API key; the Google Maps web services answer
        // REQUEST_DENIED when the key is missing or invalid. An empty input, place_id or address
        // gets ZERO_RESULTS or NOT_FOUND here, where Google answers INVALID_REQUEST.
        s.on("GET", "maps/api/place/autocomplete/json", r -> maps.autocomplete(r.str("input", "")));
        s.on("GET", "maps/api/place/details/json", r -> maps.details(r.str("place_id", "")));
        s.on("GET", "maps/api/geocode/json", r -> r.str("latlng") != null ? maps.reverse(r.str("latlng")) : maps.geocode(r.str("address", "")));
    }

    /** Places whose "street number" contains every word of the input, accents and case aside. */
    private List<Map<String, Object>> matches(String input) {
        List<Map<String, Object>> out = new ArrayList<>();
        String[] words = plain(input).trim().split("\\s+");
        for (Map<String, Object> p : places) {
            String text = plain(mainText(p) + " " + p.get("sublocality") + " " + file.get("city"));
            boolean all = !input.isBlank();
            for (String w : words) all &= text.contains(w);
            if (all) out.add(p);
        }
        return out;
    }

    private Object autocomplete(String input) {
        List<Object> predictions = new ArrayList<>();
        for (Map<String, Object> p : matches(input)) {
            String main = mainText(p), secondary = secondaryText(p);
            int at = Math.max(0, plain(main).indexOf(plain(input).trim().split("\\s+")[0]));
            List<Object> matched = List.of(Data.map("offset", at, "length", Math.min(input.trim().length(), main.length() - at)));
            predictions.add(Data.map("description", main + ", " + secondary, "matched_substrings", matched, "place_id", p.get("placeId"),
                    "reference", p.get("placeId"), "structured_formatting", Data.map("main_text", main, "main_text_matched_substrings", matched,
                            "secondary_text", secondary, "secondary_text_matched_substrings", List.of()),
                    "terms", List.of(Data.map("offset", 0, "value", main), Data.map("offset", main.length() + 2, "value", secondary)),
                    "types", List.of("street_address", "geocode")));
        }
        return Data.map("status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK", "predictions", predictions);
    }

    private Object details(String placeId) {
        Map<String, Object> p = places.stream().filter(x -> placeId.equals(x.get("placeId"))).findFirst().orElse(null);
        if (p == null) return Data.map("status", "NOT_FOUND", "result", Data.map());
        Map<String, Object> result = result(p);
        result.put("name", mainText(p));
        return Data.map("status", "OK", "result", result);
    }

    private Object geocode(String address) {
        List<Object> results = new ArrayList<>();
        for (Map<String, Object> p : matches(address)) results.add(result(p));
        return Data.map("status", results.isEmpty() ? "ZERO_RESULTS" : "OK", "results", results);
    }

    /** The place nearest to the point, within about a kilometre. */
    private Object reverse(String latLng) {
        String[] parts = latLng.split(",");
        // A malformed latlng throws here, so the server answers HTTP 400; Google's Geocoding API
        // instead answers with an INVALID_REQUEST status.
        double lat = Double.parseDouble(parts[0].trim()), lng = Double.parseDouble(parts[1].trim());
        // Google's reverse geocoding can return several results for one point. This stub returns
        // at most one: the nearest seeded place, and only if it lies within 1000 m.
        Map<String, Object> nearest = places.stream().min(Comparator.comparingDouble(p -> distance(p, lat, lng))).orElse(null);
        if (nearest == null || distance(nearest, lat, lng) > 1000) return Data.map("status", "ZERO_RESULTS", "results", List.of());
        return Data.map("status", "OK", "results", List.of(result(nearest)));
    }

    /** A geocoding result: the address components and the place's point. */
    private Map<String, Object> result(Map<String, Object> p) {
        Map<String, Object> location = Data.map("lat", p.get("lat"), "lng", p.get("lng"));
        List<Object> components = List.of(
                component(p.get("number"), "street_number"), component(p.get("street"), "route"),
                component(p.get("sublocality"), "sublocality"), component(file.get("city"), "locality"),
                component(file.get("region"), "administrative_area_level_1"), component(file.get("country"), file.get("countryCode"), "country"),
                component(p.get("postcode"), "postal_code"));
        // location_type is always ROOFTOP here, and the viewport's corners are both the point
        // itself. In Google's answers, these values vary with the result.
        return Data.map("address_components", components, "formatted_address", mainText(p) + ", " + secondaryText(p),
                "geometry", Data.map("location", location, "location_type", "ROOFTOP", "viewport", Data.map("northeast", location, "southwest", location)),
                "place_id", p.get("placeId"), "types", List.of("street_address"));
    }

    private static Map<String, Object> component(Object name, String type) { return component(name, name, type); }

    private static Map<String, Object> component(Object name, Object shortName, String type) {
        return Data.map("long_name", name, "short_name", shortName, "types", List.of(type));
    }

    private static String mainText(Map<String, Object> p) { return p.get("street") + " " + p.get("number"); }

    private String secondaryText(Map<String, Object> p) { return p.get("postcode") + " " + file.get("city") + ", " + file.get("country"); }

    /** Metres between the place and the point (equirectangular, fine at city scale). */
    private static double distance(Map<String, Object> p, double lat, double lng) {
        double dLat = Math.toRadians(((Number) p.get("lat")).doubleValue() - lat);
        double dLng = Math.toRadians(((Number) p.get("lng")).doubleValue() - lng) * Math.cos(Math.toRadians(lat));
        return 6_371_000 * Math.sqrt(dLat * dLat + dLng * dLng);
    }

    private static String plain(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
