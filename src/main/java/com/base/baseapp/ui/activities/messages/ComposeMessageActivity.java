package com.base.baseapp.ui.activities.messages;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseapp.PresenterHolder;
import com.base.baseapp.R;
import com.base.baseapp.entities.messages.MessagePreview;
import com.base.baseapp.presenters.messages.MessagePresenterImpl;
import com.base.baseapp.presenters.messages.MessagesPresenter;
import com.base.baseapp.ui.activities.BaseActivity;
import com.base.baseapp.ui.views.messages.MessagesView;

import java.util.List;

/**
 * Shows the messages screen and gets its MessagesPresenter, reusing a held one when there is one.
 */
public class ComposeMessageActivity extends BaseActivity implements MessagesView{

    @BindView(R.id.fab)
    FloatingActionButton mComposeMessageBtn;


    private MessagesPresenter mPresenter;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The application context is stored rather than the activity, so this field does not keep
        // the activity alive.
        mContext = getApplicationContext();

        // Needs a theme with an action bar, since getSupportActionBar() returns null otherwise and
        // this call would throw.
        getSupportActionBar().setTitle("Messages");

        mPresenter = createPresenter();
    }

    /**
     * A presenter from PresenterHolder is reattached to this activity through setView. Only when
     * none is held is a new MessagePresenterImpl built.
     */
    private MessagesPresenter createPresenter() {
        mPresenter = PresenterHolder.getInstance().getPresenter(MessagesPresenter.class);
        if (mPresenter != null) {
            mPresenter.setView(this);
        } else {
            mPresenter = new MessagePresenterImpl(this, this);
        }
        return mPresenter;
    }

    @OnClick(R.id.fab)
    public void submit(View view){

    }


    @Override
    public Integer getLayout() {
        return R.layout.activity_messages;
    }

    @Override
    public void setMessages(List<MessagePreview> messages) {

    }
}
