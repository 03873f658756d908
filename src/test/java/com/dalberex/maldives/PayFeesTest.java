package com.dalberex.maldives;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalberex.maldives.viewimpl.activity.DashBoardActivity;
import com.dalberex.maldives.viewimpl.activity.PayFeesActivity;
import com.dalberex.maldives.viewimpl.activity.PaymentActivity;
import com.dalberex.maldives.viewimpl.activity.WebViewActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PayFeesTest extends ServerTestBase {

    private PayFeesActivity payFees;
    private RecyclerView list;

    /** Signs student1 in and opens Pay fees from the dashboard; waits for the due fees. */
    private void openPayFees() throws Exception {
        DashBoardActivity dashboard = open(signIn("student1", "student123"), DashBoardActivity.class);
        LinearLayout entries = dashboard.findViewById(R.id.entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            Button entry = (Button) entries.getChildAt(i);
            if (entry.getText().toString().equals(dashboard.getString(R.string.pay_fees))) {
                entry.performClick();
            }
        }
        payFees = open(nextStarted(dashboard), PayFeesActivity.class);
        list = payFees.findViewById(R.id.recyclerPayFees);
        waitFor(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
    }

    private CheckBox check(int row) {
        CheckBox box = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.checkbox);
        box.performClick();
        return box;
    }

    /** Pay Now, then the payment screen that it opens. */
    private PaymentActivity payNow() throws Exception {
        payFees.findViewById(R.id.btnPayNow).performClick();
        Intent next = nextStarted(payFees);
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
        return open(next, PaymentActivity.class);
    }

    /** Chooses a mode and proceeds; returns the gateway address that pay fees then opens. */
    private String proceed(PaymentActivity payment, int mode) throws Exception {
        payment.findViewById(mode).performClick();
        payment.findViewById(R.id.btnProceed).performClick();
        assertTrue(payment.isFinishing());
        shadowOf(payFees).receiveResult(shadowOf(payFees).getNextStartedActivityForResult().intent,
                shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        Intent web = nextStarted(payFees);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        return web.getStringExtra("url");
    }

    @Test
    public void dueFeesArePaidThroughTheGatewayPage() throws Exception {
        openPayFees();
        assertEquals(3, list.getAdapter().getItemCount());
        TextView name = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvfName);
        assertEquals("Transport fee", name.getText().toString());

        payFees.findViewById(R.id.btnPayNow).performClick();
        assertEquals("Please select atleast one fees", dialogMessage());

        check(2);
        PaymentActivity payment = payNow();
        assertEquals("500.00", ((TextView) payment.findViewById(R.id.totalAmt)).getText().toString());
        String url = proceed(payment, R.id.radioMIB);

        JsonObject txn = server.list("pg_transactions").get(0).getAsJsonObject();
        assertEquals("http://127.0.0.1:8089/pgPayment.php?txnid=" + txn.get("txnid").getAsString()
                + "&Branch_id=1&amount=500.0", url);
        assertEquals("[103]", txn.get("fees_id").toString());
        assertEquals("MIB", txn.get("pay_mode").getAsString());
        assertEquals("unpaid", txn.get("status").getAsString());
    }

    @Test
    public void totalIsEachFeePlusFineLessConcessionAndDiscount() throws Exception {
        openPayFees();
        check(0);
        check(2);
        PaymentActivity payment = payNow();
        // (1000 + 50 - 100 - 20) + 500
        assertEquals("1,430.00", ((TextView) payment.findViewById(R.id.totalAmt)).getText().toString());
        assertTrue(proceed(payment, R.id.radioBML).endsWith("&amount=1430.0"));
        assertEquals("1430.0", server.list("pg_transactions").get(0).getAsJsonObject().get("amount").getAsString());
    }

    @Test
    public void feesOfOneBaseAreCheckedAndUncheckedInTheirOrder() throws Exception {
        openPayFees();
        CheckBox second = check(1);
        assertEquals("Please select previous fees first.", ShadowToast.getTextOfLatestToast());
        assertFalse(second.isChecked());

        CheckBox first = check(0);
        check(1);
        assertTrue(first.isChecked() && second.isChecked());
        check(0);
        assertEquals("Please uncheck previous fees first.", ShadowToast.getTextOfLatestToast());
        assertTrue(first.isChecked());
    }
}
