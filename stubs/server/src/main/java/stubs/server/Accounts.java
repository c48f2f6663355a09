// Stand-in for the app's shop server: sign-up, sign-in and tokens, profile, password recovery, contact,
// addresses and companies (billing addresses). The paths are those of the app's account2.AccountApi and
// account2.PrivateApiService: POST shop-api/v3/[{lang}/]register and .../login (form or JSON: email, password)
// -> {token, refresh_token}; GET/PUT/PATCH/DELETE shop-api/v3/{lang}/me; codes (e-mail, SMS, recovery) are
// "sent" to stdout. The profile's subscribedToNewsletter asks the app for the marketing question: true while
// the customer has opted in (seed, sign-up) and not answered it yet; an answer is kept as the subscription.
package stubs.server;

import static stubs.server.Data.l;
import static stubs.server.Data.map;
import static stubs.server.Data.s;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Accounts {
    private Accounts() {}

    /** Form/JSON field names the app may use for the same value. */
    private static String first(ShopServer.Req r, String... names) {
        for (String n : names) { String v = r.str(n); if (v != null && !v.isEmpty()) return v; }
        return null;
    }

    @SuppressWarnings("unchecked")
    static void register(ShopServer srv) {
        Data d = srv.data;
        for (String p : new String[] {"shop-api/v3/{lang}/", "public/v3/{lang}/", "shop-api/v3/"}) {
            srv.onOpen("POST", p + "register", r -> {
                String email = first(r, "email", "username");
                String password = first(r, "password", "plainPassword", "password1");
                if (password == null && r.body().get("user") instanceof Map) password = s((Map<String, Object>) r.body().get("user"), "plainPassword");
                if (email == null || !email.contains("@")) throw new ShopServer.ApiError(422, "email: This value is not a valid email address.");
                if (password == null || password.length() < 6) throw new ShopServer.ApiError(422, "password: This value is too short.");
                if (Data.find(d.accounts, a -> email.equalsIgnoreCase(s(a, "email"))) != null) {
                    throw new ShopServer.ApiError(409, "email: This email is already used.");
                }
                Map<String, Object> a = map("id", d.newId(), "email", email, "password", password,
                        "firstName", r.str("firstName", ""), "lastName", r.str("lastName", ""), "phoneNumber", r.str("phoneNumber"),
                        "subscribedToNewsletter", Boolean.TRUE.equals(r.bool("subscribedToNewsletter")), "isNew", true,
                        "points", 0L, "createdAt", Data.now(), "source", r.str("source", "Android"));
                String emailCode = String.format("%06d", (int) (Math.random() * 1_000_000));
                a.put("emailCode", emailCode);
                System.out.println("[shop stand-in] e-mail confirmation code for " + email + ": " + emailCode);
                d.accounts.add(a);
                r.status = 201;
                return d.profileDto(a);
            });
            srv.onOpen("POST", p + "login", r -> {
                String email = first(r, "email", "username", "_username");
                String password = first(r, "password", "_password");
                Map<String, Object> a = email == null ? null : Data.find(d.accounts, x -> email.equalsIgnoreCase(s(x, "email")));
                if (a == null || password == null || !password.equals(s(a, "password"))) throw new ShopServer.ApiError(401, "Invalid credentials.");
                if (Boolean.FALSE.equals(a.get("enabled"))) { // a disabled account (application code 1003)
                    ShopServer.ApiError e = new ShopServer.ApiError(403, "Your account is disabled.");
                    e.applicationCode = 1003;
                    throw e;
                }
                if (r.str("deviceId") != null) a.put("deviceRegId", r.str("deviceId"));
                return d.issueTokens(a);
            });
        }
        srv.onOpen("POST", "shop-api/v3/{lang}/token/refresh", r -> {
            Long id = d.refreshTokens.remove(r.need("refresh_token"));
            Map<String, Object> a = id == null ? null : Data.byId(d.accounts, id);
            if (a == null) throw new ShopServer.ApiError(401, "Invalid refresh token.");
            return d.issueTokens(a);
        });
        for (String p : new String[] {"shop-api/v3/{lang}/logout", "shop-api/v3/logout"}) {
            srv.on("POST", p, r -> {
                r.me();
                d.accessTokens.remove(r.bearer());
                return null;
            });
        }
        // a code "sent" to the user (VerifySecurityCodeUseCase): the e-mail confirmation code of sign-up, the
        // recovery code, or the SMS pin of the phone check; a valid one signs the user in
        srv.onOpen("POST", "public/v3/email/verify", r -> {
            String email = r.need("email"), code = r.need("code");
            Map<String, Object> a = Data.find(d.accounts, x -> email.equalsIgnoreCase(s(x, "email")));
            if (a == null) throw new ShopServer.ApiError(422, "code: Invalid code.");
            if (code.equals(s(a, "emailCode"))) {
                a.remove("emailCode");
                a.put("emailVerified", true);
            } else if (code.equals(s(a, "smsPin"))) {
                a.remove("smsPin");
                if (a.get("pendingPhone") != null) a.put("phoneNumber", a.remove("pendingPhone"));
                a.put("phoneValid", true);
            } else if (!code.equals(s(a, "recoveryCode"))) {
                throw new ShopServer.ApiError(422, "code: Invalid code.");
            }
            return d.issueTokens(a);
        });
        // a security code: the recovery code of an e-mail, or else the signed-in user's SMS code
        srv.onOpen("POST", "public/v3/{lang}/security-code/verify", r -> {
            if (r.str("email") != null) return d.issueTokens(recovering(d, r));
            Map<String, Object> a = r.me();
            if (!r.need("code").equals(s(a, "smsPin"))) throw new ShopServer.ApiError(422, "code: Invalid code.");
            a.remove("smsPin");
            if (a.get("pendingPhone") != null) a.put("phoneNumber", a.remove("pendingPhone"));
            a.put("phoneValid", true);
            return d.issueTokens(a);
        });
        // social sign-in: the stand-in trusts the provider's token; the account is made on first use
        for (String p : new String[] {"public/v3/{lang}/social/auth", "public/v3/social/auth"}) {
            srv.onOpen("POST", p, r -> {
                String email = r.need("email");
                Map<String, Object> a = Data.find(d.accounts, x -> email.equalsIgnoreCase(s(x, "email")));
                if (a == null) {
                    a = map("id", d.newId(), "email", email, "password", null, "firstName", r.str("firstName", ""),
                            "lastName", r.str("lastName", ""), "subscribedToNewsletter", false, "isNew", true, "points", 0L,
                            "createdAt", Data.now(), "source", r.str("source", "Android"));
                    d.accounts.add(a);
                }
                a.put("social", r.str("platform"));
                a.put("socialUserId", r.str("userId"));
                a.put("socialToken", r.str("accessToken"));
                if (r.str("deviceRegId") != null) a.put("deviceRegId", r.str("deviceRegId"));
                return d.issueTokens(a);
            });
        }
        for (String p : new String[] {"public/v3/{lang}/social/facebook", "public/v3/social/facebook"}) {
            srv.onOpen("GET", p, r -> {
                String token = r.need("accessToken");
                Map<String, Object> a = Data.need(Data.find(d.accounts, x -> token.equals(s(x, "socialToken"))), "Facebook account");
                return map("identifier", s(a, "socialUserId"), "user", map("username", s(a, "email")));
            });
        }

        // profile
        srv.on("GET", "shop-api/v3/{lang}/me", r -> d.profileDto(r.me()));
        ShopServer.Handler update = r -> {
            Map<String, Object> a = r.me();
            for (String k : new String[] {"email", "firstName", "lastName", "phoneNumber", "birthday", "deviceRegId"}) {
                if (r.str(k) != null) a.put(k, r.str(k));
            }
            for (String k : new String[] {"subscribedToNewsletter", "externalProfileTransferEnabled", "externalProfileEnrichmentEnabled", "externalCommunicationEnabled"}) {
                if (r.bool(k) != null) a.put(k, r.bool(k));
            }
            if (r.bool("subscribedToNewsletter") != null) a.put("newsletterAnswered", true);
            Object user = r.body().get("user");
            String pw = user instanceof Map ? s((Map<String, Object>) user, "plainPassword") : first(r, "user[plainPassword]", "plainPassword");
            if (pw != null && pw.isBlank()) throw new ShopServer.ApiError(422, "plainPassword: This value should not be blank.");
            if (pw != null) a.put("password", pw);
            a.put("isNew", false);
            return d.profileDto(a);
        };
        srv.on("PUT", "shop-api/v3/{lang}/me", update);
        srv.on("PATCH", "shop-api/v3/{lang}/me", update);
        for (String p : new String[] {"shop-api/v3/{lang}/me", "shop-api/v3/me"}) srv.on("DELETE", p, r -> {
            long id = l(r.me(), "id");
            d.accounts.remove(r.me());
            d.accessTokens.values().removeIf(v -> v == id);
            d.refreshTokens.values().removeIf(v -> v == id);
            d.addresses.removeIf(x -> l(x, "account") == id);
            d.carts.removeIf(c -> l(c, "account") == id);
            for (Map<String, Object> c : d.carts) Data.rows(c, "invites").removeIf(x -> l(x, "account") == id);
            return null;
        });
        srv.on("GET", "shop-api/v3/{lang}/me/extended-info", r -> {
            List<Map<String, Object>> mine = Data.where(d.orders, o -> l(o, "account") == l(r.me(), "id"));
            long value = mine.stream().mapToLong(o -> l(o, "total")).sum();
            long cancelled = mine.stream().filter(o -> "cancelled".equals(s(o, "state"))).count();
            Map<String, Object> last = mine.isEmpty() ? null : mine.get(mine.size() - 1);
            return map("profile", map("aov", String.valueOf(mine.isEmpty() ? 0 : value / mine.size()), "orders_value", String.valueOf(value),
                    "orders_number", String.valueOf(mine.size()), "cancelled_orders", String.valueOf(cancelled),
                    "first_purchase", mine.isEmpty() ? "" : s(mine.get(0), "checkoutCompletedAt"),
                    "last_purchase", last == null ? "" : s(last, "checkoutCompletedAt"),
                    "last_order_vendor", last == null ? "" : s(d.vendor(Data.byId(d.stores, l(last, "store"))), "name"),
                    "last_order_platform", last == null ? "" : "Android"));
        });
        srv.on("GET", "shop-api/v3/{lang}/me/data", r -> map("profile", d.profileDto(r.me()),
                "addresses", Data.where(d.addresses, x -> l(x, "account") == l(r.me(), "id")),
                "orders", Data.where(d.orders, o -> l(o, "account") == l(r.me(), "id")).stream().map(o -> Carts.orderDto(d, o)).toArray()));
        // the export is "mailed" (to stdout) to the address given, which the account keeps
        srv.on("POST", "shop-api/v3/{lang}/me/data", r -> {
            Map<String, Object> a = r.me();
            a.put("dataExportSentTo", r.str("email", s(a, "email")));
            System.out.println("[shop stand-in] data export for " + r.str("email", s(a, "email")) + ": " + map("profile", d.profileDto(a),
                    "addresses", Data.where(d.addresses, x -> l(x, "account") == l(a, "id"))));
            return null;
        });
        // the phone check's SMS pin has the six digits of the app's code field (the recovery SMS pin has four)
        srv.on("POST", "shop-api/v3/{lang}/me/sms-pin", r -> {
            String pin = String.format("%06d", (int) (Math.random() * 1_000_000));
            r.me().put("smsPin", pin);
            if (r.str("phoneNumber") != null) r.me().put("pendingPhone", r.str("phoneNumber"));
            System.out.println("[shop stand-in] SMS pin for " + r.str("phoneNumber", s(r.me(), "phoneNumber")) + ": " + pin);
            return null;
        });
        srv.on("POST", "shop-api/v3/{lang}/me/verify-phone", r -> {
            if (!r.need("pin").equals(s(r.me(), "smsPin"))) throw new ShopServer.ApiError(422, "pin: Invalid code.");
            r.me().remove("smsPin");
            r.me().put("phoneValid", true);
            return d.profileDto(r.me());
        });

        // password recovery: the code is "mailed" to stdout
        srv.on("POST", "public/v3/{lang}/password-recovery/request", r -> {
            String email = r.need("email");
            Map<String, Object> a = Data.need(Data.find(d.accounts, x -> email.equalsIgnoreCase(s(x, "email"))), "Account");
            String code = String.format("%06d", (int) (Math.random() * 1_000_000));
            a.put("recoveryCode", code);
            System.out.println("[shop stand-in] recovery code for " + email + ": " + code);
            return map("message", "We sent a security code to " + email, "socialAccounts", new ArrayList<>(), "email", email);
        });
        srv.on("POST", "public/v3/{lang}/password-recovery/sms/request", r -> {
            String phone = r.need("phoneNumber");
            Map<String, Object> a = Data.need(Data.find(d.accounts, x -> phone.equals(s(x, "phoneNumber"))), "Account");
            String code = String.format("%04d", (int) (Math.random() * 10000));
            a.put("recoveryCode", code);
            System.out.println("[shop stand-in] recovery SMS pin for " + phone + ": " + code);
            return map("message", "We sent a security code by SMS to " + phone, "socialAccounts", new ArrayList<>(), "email", s(a, "email"));
        });
        // a valid SMS pin is followed by a 4-digit code "mailed" to the account's e-mail (the app asks for it next)
        srv.on("POST", "public/v3/{lang}/password-recovery/sms/verify", r -> {
            Map<String, Object> a = recovering(d, r);
            String code = String.format("%04d", (int) (Math.random() * 10000));
            a.put("recoveryCode", code);
            System.out.println("[shop stand-in] recovery code for " + s(a, "email") + ": " + code);
            return map("socialAccounts", new ArrayList<>(), "email", s(a, "email"));
        });
        srv.on("POST", "public/v3/{lang}/password-recovery/verify", r -> d.issueTokens(recovering(d, r)));
        srv.on("POST", "public/v3/{lang}/password-recovery/reset", r -> {
            Map<String, Object> a = recovering(d, r);
            String pw = first(r, "password", "plainPassword");
            if (pw == null || pw.length() < 6) throw new ShopServer.ApiError(422, "password: This value is too short.");
            a.put("password", pw);
            a.remove("recoveryCode");
            return d.issueTokens(a);
        });

        // contact
        srv.on("GET", "public/v3/{lang}/contact/topics", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : d.topics) out.add(Data.text(t.get("name"), r.str("lang")));
            return out;
        });
        srv.on("POST", "public/v3/{lang}/contact", r -> {
            Map<String, Object> m = map("id", d.newId(), "topic", r.str("topic"), "email", r.need("email"), "message", r.need("message"),
                    "fullName", r.str("fullName"), "phone", r.str("phone"), "city", r.str("city"), "createdAt", Data.now());
            d.messages.add(m);
            r.status = 201;
            return m;
        });

        // addresses (shipping) and companies (billing): one list, told apart by type
        String base = "shop-api/v3/{lang}/account/";
        srv.on("GET", base + "addresses", r -> addressPage(d, r));
        srv.on("GET", base + "addresses-v2", r -> addressPage(d, r));
        srv.on("POST", base + "addresses", r -> {
            Map<String, Object> x = Data.map();
            x.putAll(r.body());
            x.put("id", d.newId());
            x.put("account", l(r.me(), "id"));
            x.putIfAbsent("type", "shipping");
            x.putIfAbsent("setByUser", true);
            checkAddress(x);
            d.addresses.add(x);
            r.status = 201;
            return Data.addressDto(x);
        });
        srv.on("PUT", base + "addresses/{id}", r -> {
            Map<String, Object> x = own(d, r);
            Map<String, Object> changed = new java.util.LinkedHashMap<>(x);
            changed.putAll(r.body());
            changed.put("id", l(x, "id"));
            changed.put("account", l(x, "account"));
            checkAddress(changed);
            x.putAll(changed);
            return null;
        });
        srv.on("DELETE", base + "addresses/{id}", r -> { d.addresses.remove(own(d, r)); return null; });
        srv.on("POST", base + "billing-addresses", r -> {
            Map<String, Object> x = map("id", d.newId(), "account", l(r.me(), "id"));
            company(r, x);
            d.addresses.add(x);
            r.status = 201;
            return Data.addressDto(x);
        });
        srv.on("PUT", base + "billing-addresses/{id}", r -> { company(r, own(d, r)); return null; });
        srv.on("GET", base + "addresses/company-information/{identifier}", r -> {
            String id = r.str("identifier");
            Map<String, Object> c = Data.find(d.companyRegistry(), x -> id.equals(s(x, "fiscalCode")) || id.equals(s(x, "registrationNumber")));
            return map("company", Data.need(c, "Company " + id));
        });
    }

    private static Map<String, Object> recovering(Data d, ShopServer.Req r) {
        // the e-mail flow names the account by e-mail (email, or phoneNumber in a RecoveryPinRequest), the SMS flow by phone
        String who = first(r, "email", "phoneNumber"), code = first(r, "code", "pin", "securityCode");
        if (who == null) throw new ShopServer.ApiError(422, "email: This value should not be blank.");
        Map<String, Object> a = Data.find(d.accounts, x -> who.equalsIgnoreCase(s(x, "email")) || who.equals(s(x, "phoneNumber")));
        if (a == null || code == null || !code.equals(s(a, "recoveryCode"))) throw new ShopServer.ApiError(422, "code: Invalid code.");
        return a;
    }

    private static Map<String, Object> own(Data d, ShopServer.Req r) {
        long id = r.lng("id");
        return Data.need(Data.find(d.addresses, x -> l(x, "id") == id && l(x, "account") == l(r.me(), "id")), "Address " + id);
    }

    private static void checkAddress(Map<String, Object> x) {
        for (String k : new String[] {"street", "city"}) {
            if (x.get(k) == null || String.valueOf(x.get(k)).isBlank()) throw new ShopServer.ApiError(422, k + ": This value should not be blank.");
        }
    }

    /** Fills a billing address (CompanyDto fields) from the form the app posts. */
    private static void company(ShopServer.Req r, Map<String, Object> x) {
        for (String k : new String[] {"street", "countryCode", "city", "company", "fiscalCode", "firstName", "lastName"}) x.put(k, r.need(k));
        for (String k : new String[] {"streetNumber", "block", "stair", "apartment", "floor", "postcode", "companyType",
                "registrationNumber", "bankDetails", "bankAccount", "provinceCode"}) {
            if (r.str(k) != null) x.put(k, r.str(k));
        }
        x.put("type", r.str("type", "billing"));
    }

    /** A page of the caller's addresses, filtered by criteria[type]. */
    private static Object addressPage(Data d, ShopServer.Req r) {
        List<Map<String, Object>> rows = Data.where(d.addresses, x -> l(x, "account") == l(r.me(), "id") && Carts.criteria(r, "type", s(x, "type")));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : rows) out.add(Data.addressDto(x));
        return Data.paged(out, r.page(), r.limit(100));
    }
}
