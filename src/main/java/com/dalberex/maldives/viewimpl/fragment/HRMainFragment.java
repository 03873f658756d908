/*
 * Shows the HR menu: it inflates the layout, binds its views, sets five localized labels, and
 * opens one of five HR screens when the matching row is tapped. Each tap replaces the content of
 * fragment_container with a new instance of that screen and records the transaction on the back
 * stack, so pressing Back brings this menu back. The manager and transaction fields are reassigned
 * on every tap and carry nothing from one tap to the next.
 */
package com.dalberex.maldives.viewimpl.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.maldives.R;
import com.dalberex.maldives.commonmethod.Constant;

public class HRMainFragment extends Fragment {

    @BindView(R.id.rel_one)
    RelativeLayout mRelOne;
    @BindView(R.id.rel_two)
    RelativeLayout mRelTwo;
    @BindView(R.id.rel_three)
    RelativeLayout mRelThree;
    @BindView(R.id.rel_four)
    RelativeLayout mRelFour;
    @BindView(R.id.rel_five)
    RelativeLayout mRelFive;
    @BindView(R.id.tvRequestLeave)
    TextView tvRequestLeave;
    @BindView(R.id.tvViewRequisition)
    TextView tvViewRequisition;
    @BindView(R.id.tvSalaryStructure)
    TextView tvSalaryStructure;
    @BindView(R.id.requisitions)
    TextView requisitions;
    @BindView(R.id.tvMyReport)
    TextView tvMyReport;
    /**
     * Kept as fields but used only inside onClicked, where every branch overwrites both before
     * use.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_hr_teacher, container, false);
        // Binding must run before updateViews, which calls setText on the bound labels; in the
        // other order those fields would still be null.
        ButterKnife.bind(this, view);
        updateViews();
        return view;
    }
    private void updateViews() {
        // The text comes from the Resources that Constant.updateViews returns for
        // Constant.language, not from this fragment's own getResources().
        Resources resources = Constant.updateViews(getActivity(), Constant.language);
        tvMyReport.setText(resources.getString(R.string.parent_hr_myreport));
        tvSalaryStructure.setText(resources.getString(R.string.parent_hr_salary_structure));
        tvViewRequisition.setText(resources.getString(R.string.teacher_hr_view_requisation));
        tvRequestLeave.setText(resources.getString(R.string.leave_request));
        requisitions.setText(resources.getString(R.string.parent_hr_requisation));
    }

    /**
     * All five rows share this handler, and the clicked row's id alone decides which screen is
     * created, with a fresh instance on every tap.
     */
    @OnClick({R.id.rel_one,R.id.rel_two,R.id.rel_three,R.id.rel_four,R.id.rel_five})
    void onClicked(RelativeLayout relativeLayout){
        switch (relativeLayout.getId()){
            case R.id.rel_one:
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container,new HRSalryStructureFragment());
                // Without a back stack entry, Back would leave the host activity instead of
                // returning to this menu.
                fragmentTransaction.addToBackStack(null);
                // commit schedules the transaction to run on the main thread later rather than at
                // once.
                fragmentTransaction.commit();

                break;
            case R.id.rel_two:

                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container,new HRRequisationsFragment());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
            case R.id.rel_three:

                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container,new HRNewReportFragment());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

                break;
            case R.id.rel_four:
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container,new HRLeaveRequestedFragment());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
            case R.id.rel_five:
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container,new HRViewRequisationsFragment());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
            // Only the five ids above are wired to this handler, so a bound click does not reach
            // this branch.
            default:
                break;
        }
    }
}
