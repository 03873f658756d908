/*
 * Walks student1 through paying due fees and through downloading a paid bill's invoice, against
 * the test server. openPayFees and the first test store the pay-fees screen and its laid-out list
 * in the fields. check, payNow and proceed then act on those fields in that order: tick rows, open
 * PaymentActivity, choose a mode and return its result to pay fees, which opens the gateway page.
 * The tests check the totals, the order rules for ticking fees and the transaction record the
 * server keeps.
 */
package com.dalberex.maldives;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalberex.maldives.commonmethod.Constant;
import com.dalberex.maldives.viewimpl.activity.PaidFeesActivity;
import com.dalberex.maldives.viewimpl.activity.PayFeesActivity;
import com.dalberex.maldives.viewimpl.activity.PaymentActivity;
import com.dalberex.maldives.viewimpl.activity.WebViewActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeesTest extends ServerTestBase {

    /**
     * Set by openPayFees, or directly in the first test, before check, payNow or proceed are used.
     */
    private PayFeesActivity payFees;
    private RecyclerView list;

    /** Signs student1 in and taps the dashboard entry with this label; returns the screen it opens. */
    private static Intent entry(int label) throws Exception {
        return fromDashboard("student1", "student123", label);
    }

    /** A list once its reply has arrived, laid out. */
    private static RecyclerView rows(RecyclerView list) throws Exception {
        // The adapter is set only once the server reply arrives; the fixed layout then creates the
        // row holders that findViewHolderForAdapterPosition needs.
        waitFor(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /** Opens Pay fees from student1's dashboard; waits for the due fees. */
    private void openPayFees() throws Exception {
        payFees = open(entry(R.string.pay_fees), PayFeesActivity.class);
        list = rows(payFees.findViewById(R.id.recyclerPayFees));
    }

    private CheckBox check(int row) {
        // Clicks and then returns the box, so callers see the state after the click, including a
        // click that pay fees refused.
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
        // Proceed finishes the payment screen with a result instead of opening the gateway itself.
        assertTrue(payment.isFinishing());
        // Robolectric does not deliver activity results on its own, so the payment's result code
        // and intent are handed back to pay fees here; only then does pay fees start the web view.
        shadowOf(payFees).receiveResult(shadowOf(payFees).getNextStartedActivityForResult().intent,
                shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        Intent web = nextStarted(payFees);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        return web.getStringExtra("url");
    }

    @Test
    public void dueFeesArePaidThroughTheGatewayPage() throws Exception {
        // Only create has run, so the server reply cannot have arrived yet.
        ActivityController<PayFeesActivity> opening = Robolectric.buildActivity(PayFeesActivity.class, entry(R.string.pay_fees)).create();
        payFees = opening.get();
        // Tapped before the due fees have arrived.
        payFees.findViewById(R.id.btnPayNow).performClick();
        assertEquals("Please select atleast one fees", dialogMessage());
        // Clears the recorded dialogs, so the next dialogMessage reads the dialog shown after the
        // fees load.
        ShadowDialog.reset();
        opening.start().resume().visible();
        list = rows(payFees.findViewById(R.id.recyclerPayFees));
        assertEquals(3, list.getAdapter().getItemCount());
        TextView name = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvfName);
        assertEquals("Transport fee", name.getText().toString());

        payFees.findViewById(R.id.btnPayNow).performClick();
        // With fees loaded but none ticked, the same refusal appears.
        assertEquals("Please select atleast one fees", dialogMessage());

        // Row 2 is the transport fee, 500.
        check(2);
        PaymentActivity payment = payNow();
        assertEquals("500.00", ((TextView) payment.findViewById(R.id.totalAmt)).getText().toString());
        String url = proceed(payment, R.id.radioMIB);

        JsonObject txn = server.list("pg_transactions").get(0).getAsJsonObject();
        // The gateway address carries the txnid the server generated, Branch_id=1 and the amount
        // as a plain double.
        assertEquals("http://127.0.0.1:8089/pgPayment.php?txnid=" + txn.get("txnid").getAsString()
                + "&Branch_id=1&amount=500.0", url);
        // Row 2 has fees id 103; the record starts unpaid, with the chosen mode MIB.
        assertEquals("[103]", txn.get("fees_id").toString());
        assertEquals("MIB", txn.get("pay_mode").getAsString());
        assertEquals("unpaid", txn.get("status").getAsString());

        // The first row's holder, recycled for the transport fee, which has no due date.
        RecyclerView.ViewHolder recycled = list.findViewHolderForAdapterPosition(0);
        TextView due = recycled.itemView.findViewById(R.id.tvDueDate);
        assertEquals("30-06-2026", due.getText().toString());
        // Binding the transport fee into a holder that already shows a date must blank the date,
        // not leave the previous row's text.
        list.getAdapter().bindViewHolder(recycled, 2);
        assertEquals("", due.getText().toString());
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
        // Row 1 shares a base with row 0, so ticking it before row 0 is refused and the box is set
        // back.
        assertEquals("Please select previous fees first.", ShadowToast.getTextOfLatestToast());
        assertFalse(second.isChecked());

        CheckBox first = check(0);
        check(1);
        assertTrue(first.isChecked() && second.isChecked());
        check(0);
        // Unticking row 0 while row 1 is still ticked is refused in the same way, and row 0 stays
        // ticked.
        assertEquals("Please uncheck previous fees first.", ShadowToast.getTextOfLatestToast());
        assertTrue(first.isChecked());
    }

    @Test
    public void paidBillsInvoiceDownloadsIntoTheInvoiceFolderAndOffersView() throws Exception {
        PaidFeesActivity paid = open(entry(R.string.paid_fees), PaidFeesActivity.class);
        RecyclerView bills = rows(paid.findViewById(R.id.recyclerPaidFees));
        assertEquals(1, bills.getAdapter().getItemCount());
        View bill = bills.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("B1001", ((TextView) bill.findViewById(R.id.txtBillNumber)).getText().toString());
        // The paid amount shows the MVR prefix with grouping and two decimals.
        assertEquals("MVR 2,500.00", ((TextView) bill.findViewById(R.id.txtPaidAmount)).getText().toString());

        // With storage permission already granted, the download runs without asking for it.
        shadowOf(paid.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        bill.findViewById(R.id.downloadInvoice).performClick();
        View root = paid.getWindow().getDecorView();
        waitFor(() -> root.findViewById(android.support.design.R.id.snackbar_action) != null);
        assertEquals("View", ((TextView) root.findViewById(android.support.design.R.id.snackbar_action)).getText().toString());
        // The invoice is saved as 1_B1001.pdf in the invoice directory; ISO-8859-1 maps each byte
        // to one char, so the binary PDF can be searched as text.
        String pdf = new String(Files.readAllBytes(new File(Constant.PATH_INVOICE_DIRECTORY, "1_B1001.pdf").toPath()), "ISO-8859-1");
        assertTrue(pdf.startsWith("%PDF-") && pdf.contains("(Invoice B1001)"));
    }
}
