/*
 * Stand-in for the tracking-subscription payment page (esh/index.php?plugin=payment&action=
 * tracki_index), which is billing: it shows the pending subscription that its address names and
 * answers unpaid, leaving the subscription pending. It never takes a payment.
 */
package schoolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

class TrackingPaymentPage {

    static void register(SchoolServer s) {
        s.route("esh/index.php", "tracki_index", r -> {
            String text = "Unknown transaction";
            for (JsonElement e : s.data.getAsJsonObject("transport").getAsJsonArray("subscriptions")) {
                JsonObject sub = e.getAsJsonObject();
                if (sub.get("txnid").getAsString().equals(r.get("txnid"))
                        && sub.get("admission_no").getAsString().equals(r.get("student_id"))
                        && sub.get("amount").getAsString().equals(r.get("amount"))) {
                    text = "Bus tracking subscription " + r.get("txnid") + " for " + r.get("student_id") + ": "
                            + r.get("amount") + ". Payment status: unpaid";
                }
            }
            return ("<html><body><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        });
    }
}
