/*
 * Exercises the roles that AppPageController takes on depending on its constructor: an int kind (0
 * for a fragment store, 4 for transition maps, 6 for a dependency graph), a context with an
 * ActionMode.Callback, a typeface with an emoji metadata list, and animation info with a view and
 * its container. Each test builds its inputs from the package's helper classes and checks the
 * public fields host, store, cache and extra, or the method results. item and list hand-build the
 * FlatBuffers tables that the emoji repository reads.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;

import com.google.flatbuffers.FlatBufferBuilder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * The library roles of AppPageController, called as their callers call them.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryRolesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void applyTypefaceReachesEveryTextViewInTheTree() {
        LinearLayout root = new LinearLayout(context);
        FrameLayout inner = new FrameLayout(context);
        Button button = new Button(context);
        EditText edit = new EditText(context);
        root.addView(button);
        root.addView(new View(context));
        root.addView(inner);
        inner.addView(edit);
        // The walk recurses into nested groups: the EditText sits inside a FrameLayout, and the
        // plain View is passed over without error.
        AppPageController.applyTypeface(root, Typeface.MONOSPACE);
        assertSame(Typeface.MONOSPACE, button.getTypeface());
        assertSame(Typeface.MONOSPACE, edit.getTypeface());
    }

    @Test
    public void addedFragmentsAreCopiedAndAddedOnce() {
        AppPageController store = new AppPageController(0);
        X.q_2 first = new X.q_2();
        assertEquals(Collections.emptyList(), store.getAddedFragments());
        store.addFragment(first);
        // Adding a fragment sets its added flag, p.
        assertTrue(first.p);
        List added = store.getAddedFragments();
        store.addFragment(new X.q_2());
        // The earlier list is unchanged after the second add, so getAddedFragments returns a copy.
        assertEquals(List.of(first), added);
        assertEquals(2, store.getAddedFragments().size());
        // Adding the same fragment again throws.
        assertThrows(IllegalStateException.class, () -> store.addFragment(first));
    }

    @Test
    public void activeFragmentsAreKeyedByWho() {
        AppPageController store = new AppPageController(0);
        X.q_2 fragment = new X.q_2();
        X.P_2 live = new X.P_2(fragment);
        store.addActiveFragment(live);
        // A second state manager for the same who does not replace the first one.
        store.addActiveFragment(new X.P_2(fragment));
        assertEquals(List.of(live), store.getActiveFragments());

        X.M_2 retained = new X.M_2();
        retained.add(fragment);
        fragment.F = true;
        store.extra = retained;
        // Because the fragment is retained (F) and held in extra, removing its active state also
        // drops it from that set.
        store.removeActiveFragment(live);
        assertTrue(retained.isEmpty());
        assertNull(store.findActiveFragment(fragment.j));
        // The who key stays with a null value: getFragmentList shows one null entry, while
        // getActiveFragments leaves it out.
        assertEquals(Arrays.asList((Object) null), store.getFragmentList());
        assertEquals(List.of(), store.getActiveFragments());

        store.addActiveFragment(live);
        assertSame(fragment, store.findActiveFragment(fragment.j));
        X.q_2 parent = new X.q_2();
        X.q_2 child = new X.q_2();
        parent.y.c.addActiveFragment(new X.P_2(child));
        store.addActiveFragment(new X.P_2(parent));
        // findFragmentByWho also searches each active fragment's child store, so the child is
        // found through its parent.
        assertSame(child, store.findFragmentByWho(child.j));
        assertSame(parent, store.findFragmentByWho(parent.j));
        assertNull(store.findFragmentByWho("nobody"));
    }

    @Test
    public void dependenciesComeFirstAndCyclesThrow() {
        AppPageController graph = new AppPageController(6);
        // Kind 6 keeps a SimpleArrayMap from each node to the list of its dependencies.
        SimpleArrayMap edges = (SimpleArrayMap) graph.store;
        edges.put("app", new ArrayList<>(List.of("ui", "core")));
        edges.put("ui", new ArrayList<>(List.of("core")));
        ArrayList sorted = new ArrayList();
        graph.visitDependencies("app", sorted, new HashSet());
        // Depth-first from app: ui leads to core, which is appended first, then ui, then app;
        // core, reached again through app's own list, is not added twice.
        assertEquals(List.of("core", "ui", "app"), sorted);

        // core now depends on app, which closes the cycle app, ui, core, app.
        edges.put("core", new ArrayList<>(List.of("app")));
        RuntimeException cycle = assertThrows(RuntimeException.class,
                () -> graph.visitDependencies("app", new ArrayList(), new HashSet()));
        assertEquals("This graph contains cyclic dependencies", cycle.getMessage());
    }

    @Test
    public void transitionValueMapsExist() {
        AppPageController maps = new AppPageController(4);
        assertTrue(maps.host instanceof ArrayMap);
        assertTrue(maps.store instanceof SparseArray);
        assertTrue(maps.cache instanceof LongSparseArray);
        assertTrue(maps.extra instanceof ArrayMap);
    }

    @Test
    public void actionModeCallbackSeesOneWrapperPerModeAndMenu() {
        List<Object> seen = new ArrayList<>();
        // Wraps a framework callback so that it can serve support action modes.
        AppPageController modes = new AppPageController(context, new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return seen.add(mode) && seen.add(menu);
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return seen.add(mode) && seen.add(menu);
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return seen.add(mode) && seen.add(item);
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                seen.add(mode);
            }
        });
        j.b_2 mode = new SupportMode();
        k.m_2 menu = new k.m_2(context);
        SupportMenuItem item = (SupportMenuItem) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SupportMenuItem.class}, (proxy, method, args) -> null);
        // These five calls add nine entries to seen, in order. Positions 0, 2, 4, 6 and 8 hold the
        // mode wrapper, positions 1 and 3 the menu, and positions 5 and 7 the item.
        assertTrue(modes.b(mode, menu));
        assertTrue(modes.e(mode, menu));
        assertTrue(modes.a(mode, item));
        assertTrue(modes.a(mode, item));
        modes.d(mode);

        assertSame(mode, ((j.f_2) seen.get(0)).b);
        for (int index = 2; index < seen.size(); index += 2) {
            assertSame(seen.get(0), seen.get(index));
        }
        // The menu wrapper is reused between the two calls that pass the same menu.
        assertSame(seen.get(1), seen.get(3));
        // The item is wrapped anew on each call.
        assertNotSame(seen.get(5), seen.get(7));
        // A different support mode gets its own wrapper.
        assertNotSame(seen.get(0), modes.getOrCreateActionMode(new SupportMode()));
    }

    @Test
    public void emojiRepositoryIndexesEveryEntry() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        // Two items: id 0x1F600 with the single codepoint 0x1F600, and id 0x2764 with the
        // codepoints 0x2764 and 0xFE0F.
        int[] items = {item(builder, 0x1F600, 0x1F600), item(builder, 0x2764, 0x2764, 0xFE0F)};
        AppPageController repo = new AppPageController(Typeface.DEFAULT, list(builder, items));
        // Each id takes two chars. 0x1F600 fills both with its surrogate pair, while 0x2764 takes
        // one char and leaves a 0.
        assertArrayEquals(new char[]{'\uD83D', '\uDE00', '\u2764', 0}, (char[]) repo.store);
        T.u_2 trie = (T.u_2) repo.cache;
        // The trie is keyed by codepoint. The 0x2764 node holds no emoji of its own; its 0xFE0F
        // child holds item 1.
        assertEquals(0, trie.get(0x1F600).emoji.index);
        assertNull(trie.get(0x2764).emoji);
        assertEquals(1, trie.get(0x2764).get(0xFE0F).emoji.index);
    }

    @Test
    public void emojiEntryWithoutCodepointsIsRejected() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        // An item whose codepoint list is empty.
        U.b_2 metadata = list(builder, new int[]{item(builder, 0x1F600)});
        IllegalArgumentException invalid = assertThrows(IllegalArgumentException.class,
                () -> new AppPageController(Typeface.DEFAULT, metadata));
        assertEquals("invalid metadata codepoint length", invalid.getMessage());
    }

    @Test
    public void cancellingAnAnimationEndsTheViewsTransition() {
        FrameLayout container = new FrameLayout(context);
        View view = new View(context);
        container.addView(view);
        view.startAnimation(new AlphaAnimation(0, 1));
        // startViewTransition keeps the view attached through removeView, as the next assertion
        // checks.
        container.startViewTransition(view);
        container.removeView(view);
        assertSame(container, view.getParent());
        X.f_2 info = new X.f_2();
        // Cancelling clears the view's animation, ends the transition so that the view is
        // detached, and marks the info complete.
        new AppPageController(info, new X.b0_2(), view, container).onCancel();
        assertNull(view.getAnimation());
        assertNull(view.getParent());
        assertTrue(info.complete);
    }

    /** One metadata item: the id in field 4, the codepoints in field 16. */
    private static int item(FlatBufferBuilder builder, int id, int... codepoints) {
        // FlatBuffers vectors are written back to front, so the codepoints are added in reverse to
        // read in order.
        builder.startVector(4, codepoints.length, 4);
        for (int index = codepoints.length - 1; index >= 0; index--) {
            builder.addInt(codepoints[index]);
        }
        int vector = builder.endVector();
        // Seven slots; slot n sits at vtable offset 4 + 2n, so slot 0 is field 4 and slot 6 is
        // field 16.
        builder.startTable(7);
        builder.addInt(0, id, 0);
        builder.addOffset(6, vector, 0);
        return builder.endTable();
    }

    /** The metadata list: its items in field 6. */
    private static U.b_2 list(FlatBufferBuilder builder, int[] items) {
        int vector = builder.createVectorOfTables(items);
        // Slot 1 of this table sits at vtable offset 4 + 2 = 6, the field the list reads its items
        // from.
        builder.startTable(2);
        builder.addOffset(1, vector, 0);
        // finish writes the root offset, which the U.b_2 constructor reads at the buffer's
        // position.
        builder.finish(builder.endTable());
        return new U.b_2(builder.dataBuffer());
    }

    /**
     * Every member is a no-op or returns null, because the tests compare only the mode's identity.
     */
    private static final class SupportMode extends j.b_2 {
        @Override public void setTitle(CharSequence title) { }
        @Override public void setTitle(int resId) { }
        @Override public void setSubtitle(CharSequence subtitle) { }
        @Override public void setSubtitle(int resId) { }
        @Override public void setCustomView(View view) { }
        @Override public void invalidate() { }
        @Override public void finish() { }
        @Override public Menu getMenu() { return null; }
        @Override public CharSequence getTitle() { return null; }
        @Override public CharSequence getSubtitle() { return null; }
        @Override public View getCustomView() { return null; }
        @Override public MenuInflater getMenuInflater() { return null; }
    }
}
