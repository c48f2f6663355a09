// Stand-in for the online payment gateway that the shop server sends the app to (a page on this
// server): an order's payment, or a meal card's authorisation on a cart, for the amount due. It
// answers unpaid: only a test's own call (pay) marks a payment paid or an authorisation granted, and
// an order's page links to the shop's return URL, which tells the result.
package stubs.server;

import static stubs.server.Data.l;
import static stubs.server.Data.map;
import static stubs.server.Data.rows;
import static stubs.server.Data.s;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Checkout {
    private Checkout() {}

    static void register(ShopServer srv) {
        Data d = srv.data;
        srv.on("GET", "gateway/{paymentId}", r -> {
            String id = r.str("paymentId");
            Map<String, Object> o = Data.find(d.orders, x -> id.equals(s(x, "paymentExternalId")));
            if (o == null) { // a meal card's authorisation on a cart
                Map<String, Object> c = cartOf(d, id), p = authorisation(c, id);
                Carts.totals(d, c);
                long amount = p.get("moneyToSpend") == null ? l(c, "total") : Math.min(l(p, "moneyToSpend"), l(c, "total"));
                return "<html><body><h1>Authorisation " + id + "</h1><p>" + amount / 100.0 + " " + d.currency + ": " + s(p, "state") + "</p></body></html>";
            }
            return "<html><body><h1>Payment " + id + "</h1><p>" + due(o) / 100.0 + " " + d.currency + ": "
                    + s(o, "paymentState") + "</p><a href=\"" + d.baseUrl + "public/online-payment/response?orderID=" + id
                    + "\">Back to the shop</a></body></html>";
        });
        srv.on("GET", "public/online-payment/response", r ->
                "<html><body><p>Order " + s(order(d, r.str("orderID")), "number") + ": " + s(order(d, r.str("orderID")), "paymentState") + "</p></body></html>");
    }

    /**
     * What the customer pays online for an order, as the delivery service tells the app: the receipt
     * of the products picked (its shopper_paid_on_store funds, payment_info for a store pickup) and the
     * delivery fees; the order's total while nothing is picked yet.
     */
    static long due(Map<String, Object> o) {
        Map<String, Object> ship = (Map<String, Object>) o.get("shipment");
        String kind = ship != null && "click_and_collect".equals(s(ship, "method")) ? "payment_info" : "shopper_paid_on_store";
        long receipt = 0, fees = 0;
        for (Map<String, Object> f : rows(o, "funds")) if (kind.equals(s(f, "type"))) for (Map<String, Object> it : rows(f, "items")) receipt += l(it, "amount");
        for (Map<String, Object> a : rows(o, "adjustments")) if ("shipping".equals(s(a, "type"))) fees += l(a, "amount");
        return receipt == 0 ? l(o, "total") : receipt + fees;
    }

    private static Map<String, Object> order(Data d, String paymentId) {
        return Data.need(Data.find(d.orders, o -> paymentId != null && paymentId.equals(s(o, "paymentExternalId"))), "Payment " + paymentId);
    }

    private static Map<String, Object> cartOf(Data d, String authorisationId) {
        return Data.need(Data.find(d.carts, c -> Data.find(rows(c, "payments"), p -> authorisationId.equals(s(p, "externalId"))) != null), "Authorisation " + authorisationId);
    }

    private static Map<String, Object> authorisation(Map<String, Object> cart, String authorisationId) {
        return Data.find(rows(cart, "payments"), p -> authorisationId.equals(s(p, "externalId")));
    }

    /**
     * The gateway takes the payment with this id, as a test asks it to: the order is paid (the amount
     * taken becomes its customer_paid fund), or the meal card's authorisation on the cart is granted.
     */
    public static void pay(ShopServer srv, String paymentId) {
        synchronized (srv.data) {
            if (Data.find(srv.data.orders, o -> paymentId.equals(s(o, "paymentExternalId"))) == null) {
                authorisation(cartOf(srv.data, paymentId), paymentId).put("state", "authorized");
                return;
            }
            Map<String, Object> o = order(srv.data, paymentId);
            o.put("paymentState", "paid");
            for (Map<String, Object> p : rows(o, "payments")) p.put("state", "completed");
            List<Map<String, Object>> funds = new ArrayList<>(rows(o, "funds"));
            funds.add(map("type", "customer_paid", "items", List.of(map("amount", due(o)))));
            o.put("funds", funds);
        }
    }

    /** The open carts (checkout's state before an order is placed), for tests. */
    public static List<Map<String, Object>> carts(ShopServer srv) { synchronized (srv.data) { return new ArrayList<>(srv.data.carts); } }
}
