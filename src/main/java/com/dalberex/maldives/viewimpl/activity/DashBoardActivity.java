package com.dalberex.maldives.viewimpl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dalberex.maldives.R;
import com.dalberex.maldives.utility.DBHelper;

/**
 * Home screen after sign-in: one entry for each feature screen, which starts it.
 */
public class DashBoardActivity extends AppCompatActivity {

    LinearLayout entries;
    String groupName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        entries = findViewById(R.id.entries);
        groupName = new DBHelper(this).getUserDetails().getGroupName();
    }

    private void addEntry(int label, final Class<?> screen) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashBoardActivity.this, screen));
            }
        });
        entries.addView(button);
    }
}
