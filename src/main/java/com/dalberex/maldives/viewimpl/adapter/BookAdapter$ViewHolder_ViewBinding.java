/*
 * Looks up the eight views of a book row on the given source and stores them in the holder's
 * fields, then clears them again on unbind. The constructor does all lookups at once. Each lookup
 * uses findRequiredViewAsType, so a missing id or a view of another type makes binding fail. The
 * target reference doubles as the bound-state flag: unbind nulls each field and then the target.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.maldives.R;

public class BookAdapter$ViewHolder_ViewBinding<T extends BookAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public BookAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.txtTitleBook = finder.findRequiredViewAsType(source, R.id.txtTitleBook, "field 'txtTitleBook'", TextView.class);
    target.txtISBN = finder.findRequiredViewAsType(source, R.id.txtISBN, "field 'txtISBN'", TextView.class);
    target.txtAuthor = finder.findRequiredViewAsType(source, R.id.txtAuthor, "field 'txtAuthor'", TextView.class);
    target.txtEdition = finder.findRequiredViewAsType(source, R.id.txtEdition, "field 'txtEdition'", TextView.class);
    target.txtPublisher = finder.findRequiredViewAsType(source, R.id.txtPublisher, "field 'txtPublisher'", TextView.class);
    target.txtNoOfBooks = finder.findRequiredViewAsType(source, R.id.txtNoOfBooks, "field 'txtNoOfBooks'", TextView.class);
    target.txtAvailableBooks = finder.findRequiredViewAsType(source, R.id.txtAvailableBooks, "field 'txtAvailableBooks'", TextView.class);
    target.btnRequestBook = finder.findRequiredViewAsType(source, R.id.btnRequestBook, "field 'btnRequestBook'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTitleBook = null;
    target.txtISBN = null;
    target.txtAuthor = null;
    target.txtEdition = null;
    target.txtPublisher = null;
    target.txtNoOfBooks = null;
    target.txtAvailableBooks = null;
    target.btnRequestBook = null;

    this.target = null;
  }
}
