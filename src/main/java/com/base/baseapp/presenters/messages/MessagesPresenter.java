/*
 * Contract for a presenter that delivers message previews to a MessagesView.
 */
package com.base.baseapp.presenters.messages;

import com.base.baseapp.presenters.Presenter;
import com.base.baseapp.ui.views.messages.MessagesView;

public interface MessagesPresenter extends Presenter
{
    void setView(MessagesView view);
}
