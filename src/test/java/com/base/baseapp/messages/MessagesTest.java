/*
 * Robolectric tests of messaging. A conversation sends a message, writes previews for both people,
 * shows both sides and returns to the message list on back. The message list shows the newest
 * preview first, and its button offers only the people the user follows. setUp gives each test
 * fresh data, a signed-in me and a user bob stored as uid-bob.
 */
package com.base.baseapp.messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.base.baseapp.R;
import com.base.baseapp.TestData;
import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.entities.messages.Message;
import com.base.baseapp.entities.messages.MessagePreview;
import com.base.baseapp.ui.activities.messages.ComposeMessageActivity;
import com.base.baseapp.ui.activities.messages.ConversationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest
{
    private UserProfile me;
    private UserProfile bob;

    @Before
    public void setUp()
    {
        TestData.reset();
        me = TestData.signIn("me");
        bob = TestData.user("bob");
    }

    @Test
    public void conversationSendsShowsBothSidesAndBackLeadsToMessages()
    {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class)
                .putExtra("userProfile", bob).putExtra("msgActivityBackStack", false);
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        EditText text = conversation.findViewById(R.id.conversation_text);
        // A text of only spaces is sent first; the row count of 2 below shows that it adds no
        // message.
        text.setText("  ");
        conversation.findViewById(R.id.conversation_send).performClick();
        text.setText("hi bob");
        conversation.findViewById(R.id.conversation_send).performClick();
        TestData.idle();
        String a = me.getUserId();
        // The recipient's preview holds the message text, and the sender's preview holds the other
        // person's name.
        assertEquals("hi bob", TestData.get("users/uid-bob/previews/0/message", String.class));
        assertEquals("bob", TestData.get("users/" + a + "/previews/0/username", String.class));
        // The conversation key puts the smaller user id first, joined by an underscore, so uid-a
        // and uid-bob give uid-a_uid-bob. The reply is dated one second after now, which makes it
        // newer than the sent message.
        TestData.put("messages/" + (a.compareTo("uid-bob") < 0 ? a + "_uid-bob" : "uid-bob_" + a) + "/zz",
                new Message("uid-bob", a, "hello", System.currentTimeMillis() + 1000));
        // The rows are read without another idle, because TestData.put already idled after writing
        // the reply.
        ListAdapter rows = ((ListView) conversation.findViewById(R.id.conversation_list)).getAdapter();
        assertEquals(Arrays.asList("me: hi bob", "bob: hello"), Arrays.asList(rows.getItem(0), rows.getItem(1)));
        assertEquals(2, rows.getCount());
        // Opened with msgActivityBackStack false, back must start the message list.
        conversation.onBackPressed();
        assertEquals(ComposeMessageActivity.class.getName(),
                shadowOf(conversation).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messagesListNewestFirstAndTheButtonOffersTheFollowed()
    {
        // The two previews are stored oldest first, at times 1000 and 2000; the list must show
        // carl's newer one as row 0.
        TestData.put("users/" + me.getUserId() + "/previews", Arrays.asList(
                new MessagePreview("uid-bob", "bob", null, "old", 1000),
                new MessagePreview("uid-carl", "carl", null, "new", 2000)));
        // Listing me under bob's followers makes bob the only followed person, so the picker must
        // hold exactly one entry.
        TestData.put("users/uid-bob/followers/" + me.getUserId(), true);
        ComposeMessageActivity messages = Robolectric.buildActivity(ComposeMessageActivity.class).setup().get();
        TestData.idle();
        ListView list = messages.findViewById(R.id.messages_list);
        assertEquals("carl: new", list.getAdapter().getItem(0));
        // performItemClick with a null view and an id of 0 still fires the list's item listener
        // for position 0.
        list.performItemClick(null, 0, 0);
        assertEquals("uid-carl", shadowOf(messages).getNextStartedActivity().<UserProfile>getParcelableExtra("userProfile").getUserId());

        // The floating button opens a dialog, whose list is reached through the latest dialog
        // shown.
        messages.findViewById(R.id.fab).performClick();
        TestData.idle();
        ListView pick = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(1, pick.getAdapter().getCount());
        pick.performItemClick(null, 0, 0);
        assertEquals("bob", shadowOf(messages).getNextStartedActivity().<UserProfile>getParcelableExtra("userProfile").getUsername());
    }
}
