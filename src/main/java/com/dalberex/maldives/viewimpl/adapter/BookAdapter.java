/*
 * RecyclerView adapter that shows a list of LibBook entries, one book card per row, with a request
 * button on each. onCreateViewHolder inflates the row, and the ViewHolder binds its views through
 * Butter Knife. onBindViewHolder then fills each label with a localized caption from the
 * activity's resources followed by the book's value. A press on the request button is passed to
 * the BookInteractionListner with the book and its position, so setBookInteractionListner must be
 * called before rows are clicked.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.app.Activity;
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
import com.dalberex.maldives.pojo.library.book.LibBook;

import java.util.List;

public class BookAdapter extends RecyclerView.Adapter<BookAdapter.ViewHolder> {

    /**
     * Backing list held by reference; the row count and each row's book are read straight from it.
     */
    List<LibBook> mList;
    public BookInteractionListner mInteractionListner;
    Activity activity;

    public BookAdapter(List<LibBook> mList, Activity activity) {
        this.mList = mList;
        this.activity=activity;

    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_book_item, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Stores the listener that receives request-button presses, replacing any earlier one.
     */
    public void setBookInteractionListner(BookInteractionListner listner) {
        if (!(listner instanceof BookInteractionListner)) {
            throw new RuntimeException(listner.toString()
                    + " must implement DealListInteractionListner");
        }
        this.mInteractionListner = listner;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitleBook)
        TextView txtTitleBook;
        @BindView(R.id.txtISBN)
        TextView txtISBN;
        @BindView(R.id.txtAuthor)
        TextView txtAuthor;
        @BindView(R.id.txtEdition)
        TextView txtEdition;
        @BindView(R.id.txtPublisher)
        TextView txtPublisher;
        @BindView(R.id.txtNoOfBooks)
        TextView txtNoOfBooks;
        @BindView(R.id.txtAvailableBooks)
        TextView txtAvailableBooks;
        @BindView(R.id.btnRequestBook)
        Button btnRequestBook;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final LibBook entity = mList.get(position);
        // Each text is caption plus value joined by string concatenation, so a caption of ISBN:
        // and an isbn of 123 show ISBN: 123. A null object value would appear as the text null.
        holder.txtTitleBook.setText(activity.getResources().getString(R.string.name)+entity.getName());
        holder.txtISBN.setText(activity.getResources().getString(R.string.isbn)+entity.getIsbn());
        holder.txtAuthor.setText(activity.getResources().getString(R.string.author)+entity.getAuthor());
        holder.txtEdition.setText(activity.getResources().getString(R.string.edition)+entity.getEdition());
        holder.txtPublisher.setText(activity.getResources().getString(R.string.publisher)+entity.getPublisher());
        holder.txtNoOfBooks.setText(activity.getResources().getString(R.string.no_of_books)+entity.getNoOfBooks());
        holder.txtAvailableBooks.setText(activity.getResources().getString(R.string.available_books)+entity.getBooksAvailable());

        holder.btnRequestBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The entity and position are captured when the row is bound, not read again at
                // click time. If no listener has been set, this call throws NullPointerException.
                mInteractionListner.didSelectItem(entity,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface BookInteractionListner {

        void didSelectItem(LibBook entity, int position);
    }
}
