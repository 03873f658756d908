/*
 * Shows two lists filled by two independent calls fired from onCreateView: the library's book
 * categories and the user's request log. The categories reply is kept in a field so that a tap can
 * map the row position back to a category id. That id is passed as the "category_id" argument to
 * the book list screen. The log list has no click handling and only displays text.
 */
package com.dalberex.maldives.viewimpl.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.library.BookCategory;
import com.dalberex.maldives.pojo.library.LibraryMainListEntity;
import com.dalberex.maldives.pojo.library.myloglibrary.LibraryLog;
import com.dalberex.maldives.pojo.library.myloglibrary.MyLogsLibraryEntity;
import com.dalberex.maldives.serviceimpl.ApiClient;
import com.dalberex.maldives.serviceimpl.ApiInterface;
import com.dalberex.maldives.utility.SKAlertDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The library's book categories and the user's log of book requests. A category opens its books
 * in NewLibraryBookListFragment, with this screen on the back stack.
 */
public class LibraryMainFragment extends Fragment {

    ListView listCategories;
    ListView listLogs;
    /**
     * Empty until the categories reply arrives, and the list has no adapter before then; the rows
     * are built from this same list in order, which keeps a row's position equal to its category's
     * index.
     */
    List<BookCategory> categories = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_library_main, container, false);
        listCategories = view.findViewById(R.id.listCategories);
        listLogs = view.findViewById(R.id.listLogs);
        listCategories.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                Bundle args = new Bundle();
                // The key must match what NewLibraryBookListFragment reads from its arguments.
                args.putString("category_id", categories.get(position).getCategoryId());
                Fragment books = new NewLibraryBookListFragment();
                books.setArguments(args);
                // Replaces whatever is in fragment_container and records the step on the back
                // stack, so Back pops the book list and shows this screen again.
                getFragmentManager().beginTransaction().replace(R.id.fragment_container, books).addToBackStack(null).commit();
            }
        });
        ApiInterface api = ApiClient.getClient(null, getResources().getString(R.string.base_urll)).create(ApiInterface.class);
        api.getBookCategoryList(RequestParams.of(getActivity(), R.string.tag_book_category)).enqueue(new Callback<LibraryMainListEntity>() {
            @Override
            public void onResponse(Call<LibraryMainListEntity> call, Response<LibraryMainListEntity> response) {
                // Unlike the HR screens, an unsuccessful reply gets the generic text here, not a
                // server message.
                if (response.body() == null || response.body().getSuccess() != 1) {
                    SKAlertDialog.showAlert(getActivity(), getResources().getString(R.string.message_oops), "OK");
                    return;
                }
                categories = response.body().getCategories();
                List<String> rows = new ArrayList<>();
                for (BookCategory category : categories) {
                    rows.add(category.getCategoryName());
                }
                listCategories.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void onFailure(Call<LibraryMainListEntity> call, Throwable t) {
                SKAlertDialog.showAlert(getActivity(), getResources().getString(R.string.message_oops), "OK");
            }
        });
        api.getMyLogLibrary(RequestParams.of(getActivity(), R.string.tag_my_log)).enqueue(new Callback<MyLogsLibraryEntity>() {
            @Override
            public void onResponse(Call<MyLogsLibraryEntity> call, Response<MyLogsLibraryEntity> response) {
                // An empty or unsuccessful log reply is ignored silently; only a transport or
                // parsing failure raises an alert.
                if (response.body() == null || response.body().getSuccess() != 1) {
                    return;
                }
                List<String> rows = new ArrayList<>();
                for (LibraryLog log : response.body().getLogs()) {
                    // Example: book B, requested on D with status S, gives "B - D - S".
                    rows.add(log.getBookName() + " - " + log.getRequestDate() + " - " + log.getStatus());
                }
                listLogs.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void onFailure(Call<MyLogsLibraryEntity> call, Throwable t) {
                SKAlertDialog.showAlert(getActivity(), getResources().getString(R.string.message_oops), "OK");
            }
        });
        return view;
    }
}
