// Stand-in for the online payment gateway that the shop server sends the app to (a page on this
// server). It answers unpaid: only a test's own call (pay) marks a payment paid, and its page links
// to the shop's return URL, which tells the result.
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
            Map<String, Object> o = order(d, r.str("paymentId"));
            return "<html><body><h1>Payment " + s(o, "paymentExternalId") + "</h1><p>" + l(o, "total") / 100.0 + " " + d.currency + ": "
                    + s(o, "paymentState") + "</p><a href=\"" + d.baseUrl + "public/online-payment/response?orderID=" + s(o, "paymentExternalId")
                    + "\">Back to the shop</a></body></html>";
        });
        srv.on("GET", "public/online-payment/response", r ->
                "<html><body><p>Order " + s(order(d, r.str("orderID")), "number") + ": " + s(order(d, r.str("orderID")), "paymentState") + "</p></body></html>");
    }

    private static Map<String, Object> order(Data d, String paymentId) {
        return Data.need(Data.find(d.orders, o -> paymentId != null && paymentId.equals(s(o, "paymentExternalId"))), "Payment " + paymentId);
    }

    /** The gateway takes the payment with this id, as a test asks it to: the order is paid. */
    public static void pay(ShopServer srv, String paymentId) {
        synchronized (srv.data) {
            Map<String, Object> o = order(srv.data, paymentId);
            o.put("paymentState", "paid");
            for (Map<String, Object> p : rows(o, "payments")) p.put("state", "completed");
        }
    }

    /** The open carts (checkout's state before an order is placed), for tests. */
    public static List<Map<String, Object>> carts(ShopServer srv) { synchronized (srv.data) { return new ArrayList<>(srv.data.carts); } }
}
