/*
 * Lists the books of one category in a RecyclerView and lets the user request a book. onCreateView
 * binds the views, sets a vertical layout manager, creates the shared service and calls loadBooks.
 * loadBooks reads the category id from the arguments and installs a new BookAdapter with this
 * fragment as its listener. The adapter reports a chosen book through didSelectItem, which sends
 * the request and then calls loadBooks again.
 */
package com.dalberex.maldives.viewimpl.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.library.book.BookMainEntity;
import com.dalberex.maldives.pojo.library.book.BookrequestEntity;
import com.dalberex.maldives.pojo.library.book.LibBook;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.maldives.utility.SKAlertDialog;
import com.dalberex.maldives.viewimpl.adapter.BookAdapter;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The books of one category (argument "category_id") with their copies; Request on a book asks
 * library.php for it and then reloads the list.
 */
public class NewLibraryBookListFragment extends Fragment implements BookAdapter.BookInteractionListner {

    @BindView(R.id.recyclerViewBook)
    RecyclerView recyclerView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Created once in onCreateView and reused by both loadBooks and didSelectItem.
     */
    ApiInterface api;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_library_book_list, container, false);
        // Binding has to run before the layout manager is set, because it is what assigns
        // recyclerView.
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        api = ApiClient.getClient(null, getResources().getString(R.string.base_urll)).create(ApiInterface.class);
        loadBooks();
        return view;
    }

    private void loadBooks() {
        HashMap<String, Object> map = RequestParams.of(getActivity(), R.string.tag_book_list);
        // getArguments() must carry category_id; LibraryMainFragment opens this screen with that
        // argument set.
        map.put("category_id", getArguments().getString("category_id"));
        api.getBookList(map).enqueue(new Callback<BookMainEntity>() {
            @Override
            public void onResponse(Call<BookMainEntity> call, Response<BookMainEntity> response) {
                if (response.body() == null || response.body().getSuccess() != 1) {
                    SKAlertDialog.showAlert(getActivity(), getResources().getString(R.string.message_oops), "OK");
                    return;
                }
                BookAdapter adapter = new BookAdapter(response.body().getBooks(), getActivity());
                // Each reload makes a new adapter and registers this fragment on it again, so taps
                // keep reaching didSelectItem.
                adapter.setBookInteractionListner(NewLibraryBookListFragment.this);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<BookMainEntity> call, Throwable t) {
                SKAlertDialog.showAlert(getActivity(), getResources().getString(R.string.message_oops), "OK");
            }
        });
    }

    @Override
    public void didSelectItem(LibBook entity, int position) {
        HashMap<String, Object> map = RequestParams.of(getActivity(), R.string.tag_book_request);
        map.put("book_id", entity.getBookId());
        api.getBookRequest(map).enqueue(new Callback<BookrequestEntity>() {
            @Override
            public void onResponse(Call<BookrequestEntity> call, Response<BookrequestEntity> response) {
                // A null body gets the generic text. Otherwise the reply's message is shown
                // whether or not the request succeeded, and the list is reloaded either way so it
                // matches the server's current state.
                if (response.body() == null) {
                    SKAlertDialog.showAlert(getActivity(), getResources().getString(R.string.message_oops), "OK");
                    return;
                }
                SKAlertDialog.showAlert(getActivity(), response.body().getMessage(), "OK");
                loadBooks();
            }

            @Override
            public void onFailure(Call<BookrequestEntity> call, Throwable t) {
                SKAlertDialog.showAlert(getActivity(), getResources().getString(R.string.message_oops), "OK");
            }
        });
    }
}
