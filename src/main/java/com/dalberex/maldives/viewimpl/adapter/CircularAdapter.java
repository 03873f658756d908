/*
 * RecyclerView adapter that lists Circular notices with a title, a publish date, an end date and a
 * read-more button. Once each CircularHolder's views are bound, it sets its fixed captions from
 * resources localized by Constant.updateViews for Constant.language. onBindViewHolder shows the
 * title and converts the two dates to day-first form. It forwards read-more presses, with the
 * row's Circular, to the OnBtnReadMoreClickListener given at construction.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.maldives.R;
import com.dalberex.maldives.commonmethod.Constant;
import com.dalberex.maldives.pojo.circular.Circular;
import com.dalberex.maldives.viewimpl.activity.CircularActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CircularAdapter extends RecyclerView.Adapter<CircularAdapter.CircularHolder> {

    private List<Circular> mListCircular;
    /**
     * The activity is the context used to build the localized Resources for the captions.
     */
    private CircularActivity mActivity;

    private OnBtnReadMoreClickListener clickListener;

    public interface OnBtnReadMoreClickListener{
        void onBtnReadMoreClick(Circular circular);
    }

    public CircularAdapter(List<Circular> mListCircular, CircularActivity activity, OnBtnReadMoreClickListener clickListener) {
        this.mListCircular = mListCircular;
        this.mActivity = activity;
        this.clickListener=clickListener;
    }

    @Override
    @NonNull
    public CircularHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_circular, parent, false);
        return new CircularHolder(v);
    }

    public class CircularHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btnReadMore)
        Button btnReadMore;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtPublishDate)
        TextView txtPublishDate;
        @BindView(R.id.tvPublishDate)
        TextView tvPublishDate;
        @BindView(R.id.txtToDate)
        TextView txtToDate;
        @BindView(R.id.tvToDate)
        TextView tvToDate;

        public CircularHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Captions are set only here, when a holder is created, so a language change does not
            // reach a recycled holder's captions on rebinding.
            Resources res= Constant.updateViews(mActivity,Constant.language);
            btnReadMore.setText(res.getString(R.string.read_more));
            tvPublishDate.setText(res.getString(R.string.publish_date));
            tvToDate.setText(res.getString(R.string.to_date));

        }
    }

    @Override
    public void onBindViewHolder(@NonNull CircularHolder holder, int position) {

        final Circular circular = mListCircular.get(position);
        holder.txtTitle.setText(circular.getTitle());

        String publishDate = circular.getPublishDate();
        String publishToDate=circular.getPublishTodate();

        // Both dates arrive as yyyy-MM-dd and are shown as dd-MM-yyyy. The conversion is tried
        // only when publishDate is present; a missing end date stays empty.
        if (publishDate!=null){
            Date pdate, pTodate;
            // Both parses run before either value is reformatted. If the end date fails to parse,
            // the publish date also stays in its original form, and the exception is only printed.
            try {
                pdate = new SimpleDateFormat("yyyy-MM-dd").parse(publishDate);
                pTodate = publishToDate == null ? null : new SimpleDateFormat("yyyy-MM-dd").parse(publishToDate);
                publishDate = new SimpleDateFormat("dd-MM-yyyy").format(pdate);
                publishToDate = pTodate == null ? null : new SimpleDateFormat("dd-MM-yyyy").format(pTodate);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        holder.txtPublishDate.setText(publishDate);
        holder.txtToDate.setText(publishToDate);

        holder.btnReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // circular is the item captured at bind time, so the listener receives the notice
                // shown in this row.
                clickListener.onBtnReadMoreClick(circular);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed in, which is held by reference.
        return mListCircular.size();
    }
}
