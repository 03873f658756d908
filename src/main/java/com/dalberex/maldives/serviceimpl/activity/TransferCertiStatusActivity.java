/*
 * Shows a transfer certificate's status from values passed in the launching Intent. onCreate
 * inflates the layout, binds eight TextViews in setupViews and then copies matching string extras
 * into them.
 */
package com.dalberex.maldives.serviceimpl.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.dalberex.maldives.R;

public class TransferCertiStatusActivity extends AppCompatActivity {
/**
 * Fields are bound in setupViews; they are null until then.
 */
TextView admissionNoTextView;
TextView studentNameTextView;
TextView courseNameTextView;
TextView batchNameTextView;
TextView tcDateTextView;
TextView feesTypeTextView;
TextView tcStatusTextView;
TextView remarksTextView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_certi_status);
        // Must follow setContentView, because findViewById searches the layout set there; setText
        // below needs these views bound.
        setupViews();
        Bundle bundle = getIntent().getExtras();
            // Without extras, nothing is set and each view keeps its layout text.
            if (bundle != null) {
                // Each missing key yields null, and TextView shows null as empty text.
                String admissionNo=bundle.getString("admissionno");
                String studentName=bundle.getString("studentname");
                String courseName=bundle.getString("coursename");
                String batchName=bundle.getString("batchname");
                String tcDate=bundle.getString("tcdate");
                String feesType=bundle.getString("feestype");
                String statusMsg=bundle.getString("statusmsg");
                // Read without being stored; no view shows this value.
                bundle.getString("statusflag");
                String remarks=bundle.getString("remarks");
                admissionNoTextView.setText(admissionNo);
                studentNameTextView.setText(studentName);
                courseNameTextView.setText(courseName);
                batchNameTextView.setText(batchName);
                tcDateTextView.setText(tcDate);
                feesTypeTextView.setText(feesType);
                // The status view shows statusmsg, the message text, not a flag.
                tcStatusTextView.setText(statusMsg);
                remarksTextView.setText(remarks);
            }
    }
    /**
     * Binds each field to its view id; call only after the layout is set.
     */
    private void setupViews(){
         admissionNoTextView= this.findViewById(R.id.admissionnoval);
         studentNameTextView=this.findViewById(R.id.studentnameval);
         courseNameTextView=this.findViewById(R.id.coursenameval);
         batchNameTextView=this.findViewById(R.id.batchnameval);
         tcDateTextView=this.findViewById(R.id.tcdateval);
         feesTypeTextView=this.findViewById(R.id.feestypeval);
         tcStatusTextView=this.findViewById(R.id.tcstatusval);
         remarksTextView=this.findViewById(R.id.remarksval);
    }
}
