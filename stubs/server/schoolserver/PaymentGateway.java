/*
 * Stand-in for the bank's payment gateway page (pg_url: pgPayment.php?txnid=..&Branch_id=..&amount=..),
 * which is billing: it shows the pending transaction that its address names, with its saved amount, and answers unpaid,
 * leaving the transaction unpaid. It never takes a payment.
 */
package schoolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

class PaymentGateway {

    static void register(SchoolServer s) {
        s.route("pgPayment.php", r -> {
            String text = "Unknown transaction";
            for (JsonElement e : s.list("pg_transactions")) {
                JsonObject txn = e.getAsJsonObject();
                if (txn.get("txnid").getAsString().equals(r.get("txnid"))
                        && txn.get("branch_id").getAsString().equals(r.get("Branch_id"))) {
                    text = "Fees payment " + r.get("txnid") + " for " + txn.get("student_id").getAsString() + ": MVR "
                            + txn.get("amount").getAsString() + ". Payment status: " + txn.get("status").getAsString();
                }
            }
            return ("<html><body><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        });
    }
}
