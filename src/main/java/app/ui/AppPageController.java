/*
 * Stores per-page app settings and navigation state for an activity, and also backs several
 * unrelated helpers; the constructor used decides which role an instance plays. The activity
 * constructor opens the private "database" preferences, and the page methods read the JSON held
 * under "UI", pick the current page's object from "AppPages" and usually write the value they read
 * back into preferences. setupPage applies that page's colour, timed jump, window flags and
 * orientation. The page stack is a comma-separated list under "pages" that addPage and popLastPage
 * maintain. The other constructors build a fragment store, a dependency sorter, an action mode
 * adapter, an animation cancel listener or a codepoint table, and each of these uses only the four
 * shared fields.
 */
package app.ui;

import K.E_2;
import K.H_2;

import T.u_2;
import T.y_2;

import X.M_2;
import X.P_2;
import X.b0_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.os.CancellationSignal;
import androidx.core.util.Pools;
import androidx.core.util.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppPageController implements CancellationSignal.OnCancelListener, j.a_2 {
    /**
     * Its type depends on the constructor: the activity, the list of added fragments, the
     * ActionMode.Callback, the animated view, the metadata list, an ArrayMap or a SimplePool.
     */
    public final Object host;
    /**
     * Holds the SharedPreferences, the HashMap of active state managers keyed by fragment id, the
     * Context, the container ViewGroup, the codepoint char array, a SparseArray or the dependency
     * SimpleArrayMap, depending on the constructor.
     */
    public final Object store;
    /**
     * Holds a HashMap, LongSparseArray, the ArrayList of action mode wrappers, the animation info
     * or the u_2 built from the metadata; the activity constructor leaves it null.
     */
    public Object cache;
    /**
     * Holds the typeface, the menu wrapper map, the operation or another collection; the
     * default-kind and activity constructors leave it null.
     */
    public Object extra;

    /**
     * String.valueOf together with the "" default means a missing key reads as "" rather than
     * null, and callers such as getUiSettings and popLastPage rely on that.
     */
    public static String getPref(AppPageController appPageController, String key) {
        return String.valueOf(((SharedPreferences) appPageController.store).getString(key, ""));
    }

    public static String getPageType(AppPageController appPageController, int page) {
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONObject();
        // getPageString stores the value under "@Type", and the next line also copies it to
        // "_type", so either key holds the last type read.
        String type = appPageController
                .getPageString(page, "@Type", "Main");
        appPageController.putString("_type", type);
        return type;
    }

    /**
     * Walks the view tree depth first and sets the typeface on every TextView it finds, including
     * subclasses such as Button; any other non-group view is left as it is.
     */
    public static void applyTypeface(Object obj, Typeface typeface) {
        if (obj instanceof TextView) {
            ((TextView) obj).setTypeface(typeface);
        } else if (obj instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) obj;
            int childCount = viewGroup.getChildCount();
            for (int index = 0; index < childCount; index++) {
                applyTypeface(viewGroup.getChildAt(index), typeface);
            }
        }
    }

    /**
     * The current page index defaults to 0 when no page has been stored yet.
     */
    public int getPage() {
        return ((SharedPreferences) this.store).getInt("page", 0);
    }

    /**
     * Depth-first topological sort: a node is added to sorted only after all its dependencies, so
     * dependencies always come first. visiting holds the current path, so meeting a node on it
     * again means a cycle. store must be the SimpleArrayMap from the kind-6 constructor.
     */
    public void visitDependencies(Object node, ArrayList sorted, HashSet visiting) {
        // Nodes that are already sorted return at once, so a dependency shared by several nodes is
        // visited and added only once.
        if (sorted.contains(node)) {
            return;
        }
            if (!visiting.contains(node)) {
                visiting.add(node);
                // A node with no entry in the map is treated as having no dependencies and is
                // added directly.
                ArrayList dependencies = (ArrayList) ((SimpleArrayMap) this.store).getOrDefault(node, null);
                if (dependencies != null) {
                    int size = dependencies.size();
                    for (int index = 0; index < size; index++) {
                        visitDependencies(dependencies.get(index), sorted, visiting);
                    }
                }
                // The node leaves the current path before it is appended, so reaching it later
                // through another branch hits the sorted check instead of being reported as a
                // cycle.
                visiting.remove(node);
                sorted.add(node);
                return;
            }
        throw new RuntimeException("This graph contains cyclic dependencies");
    }

    /**
     * Returns null both when the id was never active and when removeActiveFragment has nulled its
     * entry.
     */
    public X.q_2 findActiveFragment(String who) {
        P_2 stateManager = (P_2) ((HashMap) this.store).get(who);
        if (stateManager != null) {
            return stateManager.c;
        }
        return null;
    }

    public X.q_2 findFragmentByWho(String who) {
        // Each active fragment's id is checked first; when it does not match, the search goes into
        // the nested controller reached through fragment.y.c, and the first match found at any
        // depth is returned.
        for (P_2 stateManager : (Collection<P_2>) ((HashMap) this.store).values()) {
            if (stateManager != null) {
                X.q_2 fragment = stateManager.c;
                if (!who.equals(fragment.j)) {
                    fragment = fragment.y.c.findFragmentByWho(who);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Pops the top of the page stack and makes the new top the current page. For example, "0,3,5"
     * keeps "0,3", sets page to 3 and writes "0,3" back. A stack with a single entry, or an empty
     * one, is left unchanged.
     */
    public void popLastPage() {
        List list = StringsKt.split(
                getPref(this, "pages"), new String[]{","}, false, 0);
        // Splitting "" yields one empty string rather than an empty list, so an empty stack
        // reaches the count step with a size of 1 and ends up with count 0.
        if (list.isEmpty()) {
            list = null;
        }
        if (list == null) {
            return;
        }
        // Count is the number of entries to keep, which drops exactly the last one; a size of 1
        // gives 0.
        int count = list.size() - 1;
        if (count < 0) {
            count = 0;
        }
        if (count < 0) {
            String message = "Requested element count " + count + " is less than zero.";
            throw new IllegalArgumentException(message);
        }
        List remaining;
        // Each branch builds the first count entries; count is already at most size minus 1, so
        // the count >= size branch is not reached from the lines above.
        if (count == 0) {
            remaining = CollectionsKt.emptyList();
        } else if (count >= list.size()) {
            int size = list.size();
            if (size != 0) {
                if (size != 1) {
                    remaining = new ArrayList<Object>(list);
                } else {
                    remaining = CollectionsKt.listOf(list.get(0));
                }
            } else {
                remaining = CollectionsKt.emptyList();
            }
        } else if (count != 1) {
            ArrayList arrayList = new ArrayList(count);
            Iterator iterator = list.iterator();
            int taken = 0;
            while (iterator.hasNext()) {
                arrayList.add(iterator.next());
                taken++;
                if (taken == count) {
                    break;
                }
            }
            int takenSize = arrayList.size();
            if (takenSize != 0) {
                if (takenSize != 1) {
                    remaining = arrayList;
                } else {
                    remaining = CollectionsKt.listOf(arrayList.get(0));
                }
            } else {
                remaining = CollectionsKt.emptyList();
            }
        } else {
            if (list.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            remaining = CollectionsKt.listOf(list.get(0));
        }
        // With nothing left to keep there is no new top, so neither "page" nor "pages" is touched.
        if (!remaining.isEmpty()) {
            if (remaining.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            String s = (String) remaining.get(remaining.size() - 1);
            // The radix is fixed at 10, so this range check never throws here.
            if (10 > new IntRange(2, 36).getLast()) {
                throw new IllegalArgumentException("radix 10 was not in valid range " + new IntRange(2, 36));
            }
            // parse the last remaining entry as a decimal int; stays null when it is not one
            int length = s.length();
            Integer pageNumber = null;
            parse:
            if (length != 0) {
                char first = s.charAt(0);
                // Digits are accumulated as a negative number so that "-2147483648" fits, and the
                // sign is flipped at the end.
                int limit = -Integer.MAX_VALUE;
                int index;
                boolean negative;
                if (first < '0') {
                    if (length == 1) {
                        break parse;
                    }
                    if (first == '-') {
                        limit = Integer.MIN_VALUE;
                        index = 1;
                        negative = true;
                    } else if (first == '+') {
                        index = 1;
                        negative = false;
                    } else {
                        break parse;
                    }
                } else {
                    index = 0;
                    negative = false;
                }
                // Digits are accumulated as negatives: "42" builds 0, -4, -42 and is flipped to 42
                // at the end, while "-42" keeps -42.
                int result = 0;
                // overflow guard, computed for radix 10 the first time it is needed
                int limitBeforeMultiply = -59652323;
                while (true) {
                    if (index >= length) {
                        // The positive case is negated because result was built below zero;
                        // negative input is already correctly signed.
                        pageNumber = negative ? result : -result;
                        break;
                    }
                    int digit = Character.digit(s.charAt(index), 10);
                    // A non-digit character such as the "x" in "4x" stops parsing and leaves
                    // pageNumber null, so the method returns without changing state.
                    if (digit < 0) {
                        break;
                    }
                    if (result < limitBeforeMultiply) {
                        if (limitBeforeMultiply != -59652323) {
                            break;
                        }
                        // limit / 10 is the lowest value that can still be multiplied by 10
                        // without passing the limit; for positive input that is -214748364.
                        limitBeforeMultiply = limit / 10;
                        if (result < limitBeforeMultiply) {
                            break;
                        }
                    }
                    int shifted = result * 10;
                    // This fails when subtracting the digit would go below the limit, so
                    // "2147483648" is rejected while "-2147483648" is accepted.
                    if (shifted < limit + digit) {
                        break;
                    }
                    result = shifted - digit;
                    index++;
                }
            }
            if (pageNumber == null) {
                return;
            }
            // The current page is written before the shortened stack, and both writes go through
            // apply.
            this.putInt("page", pageNumber);
            StringBuilder joined = new StringBuilder();
            joined.append("");
            // Entries are joined with a comma between each pair and none at the ends, matching the
            // format that addPage and this method split on.
            int appended = 0;
            Iterator pageIterator = remaining.iterator();
            while (pageIterator.hasNext()) {
                Object next = pageIterator.next();
                appended++;
                if (appended > 1) {
                    joined.append(",");
                }
                if (next == null || next instanceof CharSequence) {
                    joined.append((CharSequence) next);
                } else if (next instanceof Character) {
                    joined.append(((Character) next).charValue());
                } else {
                    joined.append(String.valueOf(next));
                }
            }
            joined.append("");
            String pages = joined.toString();
            putString("pages", pages);
        }
    }

    /**
     * Mode wrappers are matched by identity, so each distinct mode gets one j.f_2 and later
     * callbacks reuse it; nothing in this class removes entries from the list.
     */
    public j.f_2 getOrCreateActionMode(j.b_2 mode) {
        ArrayList arrayList = (ArrayList) this.cache;
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            j.f_2 existing = (j.f_2) arrayList.get(index);
            if (existing != null && existing.b == mode) {
                return existing;
            }
        }
        j.f_2 actionMode = new j.f_2((Context) this.store, mode);
        arrayList.add(actionMode);
        return actionMode;
    }

    /**
     * Skips entries nulled by removeActiveFragment, so only live state managers are returned.
     */
    public ArrayList getActiveFragments() {
        ArrayList arrayList = new ArrayList();
        for (P_2 next : (Collection<P_2>) ((HashMap) this.store).values()) {
            if (next != null) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Unlike getActiveFragments, this adds a null for each nulled entry, so the list size equals
     * the number of ids ever made active.
     */
    public ArrayList getFragmentList() {
        ArrayList arrayList = new ArrayList();
        for (P_2 next : (Collection<P_2>) ((HashMap) this.store).values()) {
            if (next != null) {
                arrayList.add(next.c);
            } else {
                arrayList.add(null);
            }
        }
        return arrayList;
    }

    /**
     * Returns a snapshot copied under the list's lock, so callers can iterate it while fragments
     * are added; the isEmpty check runs before the lock is taken.
     */
    public List getAddedFragments() {
        if (((ArrayList) this.host).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized (((ArrayList) this.host)) {
            return new ArrayList<>((ArrayList)this.host);
        }
    }

    /**
     * Keyed by the fragment's id; if a non-null entry already exists for that id, the call is
     * ignored and nothing is logged.
     */
    public void addActiveFragment(P_2 stateManager) {
        X.q_2 fragment = stateManager.c;
        String who = fragment.j;
        if (((HashMap) this.store).get(who) != null) {
            return;
        }
        ((HashMap) this.store).put(fragment.j, stateManager);
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    /**
     * When fragment.F is set, the fragment is passed to the M_2 held in extra before its entry is
     * cleared.
     */
    public void removeActiveFragment(P_2 stateManager) {
        X.q_2 fragment = stateManager.c;
        if (fragment.F) {
            ((M_2) extra).e(fragment);
        }
        // The id is mapped to null rather than removed, so it stays in the key set; put returns
        // the previous value, and a null result (absent or already removed) skips the log.
        if (((HashMap) this.store).put(fragment.j, null) == null) {
            return;
        }
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * getInt right after sees the new value.
     */
    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = ((SharedPreferences) this.store).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Same write path as putInt; it is used by most page getters to record the last value they
     * read.
     */
    public void putString(String key, String value) {
        SharedPreferences.Editor editor = ((SharedPreferences) this.store).edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Passing 0, 0 to overridePendingTransition removes the open animation; it is called again
     * just before finish so the closing step has no animation either.
     */
    public void navigateTo(Class activityClass, boolean finish) {
        g.i activity = (g.i) this.host;
        activity.startActivity(new Intent(activity, activityClass));
        activity.overridePendingTransition(0, 0);
        if (finish) {
            activity.overridePendingTransition(0, 0);
            activity.finish();
        }
    }

    /**
     * Kind 4 and kind 6 pick their own collections; any other value builds the fragment store,
     * where host is the added list, store the active map and cache a HashMap.
     */
    public AppPageController(int kind) {
        switch (kind) {
            case 4:
                this.host = new ArrayMap();
                this.store = new SparseArray();
                this.cache = new LongSparseArray();
                this.extra = new ArrayMap();
                break;
            case 6:
                this.host = new Pools.SimplePool(10);
                this.store = new SimpleArrayMap();
                this.cache = new ArrayList();
                this.extra = new HashSet();
                break;
            default:
                this.host = new ArrayList();
                this.store = new HashMap();
                this.cache = new HashMap();
                break;
        }
    }

    /**
     * The six setters and getWebSite copy AppSettings values into preferences one after another.
     * The first failure stops the sequence and is held in result without being rethrown. For
     * example, when "UI" is missing, getPref returns "", parsing throws in setAppName, nothing is
     * written and the constructor still completes.
     */
    public AppPageController(g.i ac) {
        this.host = ac;
        SharedPreferences database = ac.getSharedPreferences("database", Context.MODE_PRIVATE);
        this.store = database;
        Object result;
        try {
            this.setAppName();
            this.setAppLogo();
            this.setAppVersion();
            this.storeVersionCode();
            this.setDeveloperInfo();
            this.setLicense();
            result = this.getWebSite();
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
    }

    /**
     * Reads the entry count from field 6 of the metadata list, writes each entry's codepoint into
     * a two-char slot of store, and registers each entry in the u_2 held in cache.
     */
    public AppPageController(Typeface typeface, U.b_2 metadataList) {
        int count = 0;
        this.extra = typeface;
        this.host = metadataList;
        this.cache = new u_2(1024);
        // length of the metadata vector stored in table field 6
        int vectorOffset = metadataList.a(6);
        if (vectorOffset != 0) {
            // The field offset is relative to the table start a; the int stored there is itself an
            // offset to the vector, whose first int is the element count. A field offset of 0
            // means the field is absent, and the count stays 0.
            int position = vectorOffset + metadataList.a;
            int vectorStart = metadataList.d.getInt(position) + position;
            count = metadataList.d.getInt(vectorStart);
        }
        // Two chars are reserved per entry because a codepoint above U+FFFF needs a surrogate
        // pair; a codepoint in the basic plane fills only the first char and leaves the second as
        // '\0'.
        this.store = new char[count * 2];
        int entriesOffset = metadataList.a(6);
        int entryCount = 0;
        if (entriesOffset != 0) {
            int position = entriesOffset + metadataList.a;
            int vectorStart = metadataList.d.getInt(position) + position;
            entryCount = metadataList.d.getInt(vectorStart);
        }
        for (int index = 0; index < entryCount; index++) {
            y_2 metadata = new y_2(this, index);
            int codepoint = 0;
            E_2 item = metadata.c();
            int fieldOffset = item.a(4);
            // An absent field 4 leaves the codepoint at 0, which is still written into the slot.
            if (fieldOffset != 0) {
                codepoint = item.d.getInt(fieldOffset + item.a);
            }
            int charIndex = index * 2;
            Character.toChars(codepoint, (char[]) store, charIndex);
            // This throws IllegalArgumentException for an entry whose length is 0, before
            // lastIndex could become -1.
            Preconditions.checkArgument(metadata.b() > 0, "invalid metadata codepoint length");
            int lastIndex = metadata.b() - 1;
            ((u_2) this.cache).a(metadata, 0, lastIndex);
        }
    }

    /**
     * Adapts an ActionMode.Callback to the j.a_2 callbacks: cache holds one j.f_2 per mode and
     * extra maps each k.m_2 menu to its Menu wrapper.
     */
    public AppPageController(Context context, ActionMode.Callback callback) {
        this.store = context;
        this.host = callback;
        this.cache = new ArrayList();
        this.extra = new SimpleArrayMap();
    }

    /**
     * Set up as the cancel listener for one view's animation: host is the view, store is its
     * container, cache is the animation info and extra is the operation, which is used only in the
     * log message.
     */
    public AppPageController(X.f_2 animationInfo, b0_2 operation, View view, ViewGroup container) {
        this.host = view;
        this.store = container;
        this.cache = animationInfo;
        this.extra = operation;
    }

    @Override
    public void d(j.b_2 mode) {
        // Forwards the destroy event to the callback using the same wrapper that the create,
        // prepare and click calls received for this mode.
        j.f_2 actionMode = this.getOrCreateActionMode(mode);
        ActionMode.Callback callback = (ActionMode.Callback) this.host;
        callback.onDestroyActionMode(actionMode);
    }

    @Override
    public boolean e(j.b_2 mode, k.m_2 menu) {
        j.f_2 actionMode = this.getOrCreateActionMode(mode);
        SimpleArrayMap menus = (SimpleArrayMap) this.extra;
        // The wrapper is cached per menu, so b and e hand the callback the same Menu object for a
        // given k.m_2.
        Menu wrapper = (Menu) menus.getOrDefault(menu, null);
        if (wrapper == null) {
            wrapper = new k.B_2((Context) this.store, menu);
            menus.put(menu, wrapper);
        }
        ActionMode.Callback callback = (ActionMode.Callback) this.host;
        return callback.onPrepareActionMode(actionMode, wrapper);
    }

    @Override
    public void onCancel() {
        // clearAnimation runs first, then endViewTransition lets the container finish removing the
        // view, and then the animation info is notified through d().
        View view = (View)this.host;
        view.clearAnimation();
        ((ViewGroup)this.store).endViewTransition(view);
        ((X.f_2)this.cache).d();
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Animation from operation " + this.extra + " has been cancelled.");
        }
    }

    @Override
    public boolean a(j.b_2 mode, MenuItem item) {
        j.f_2 actionMode = this.getOrCreateActionMode(mode);
        // A new k.t_2 wrapper is created on every click and is not cached, unlike the menu
        // wrappers.
        k.t_2 menuItem = new k.t_2((Context) this.store, (SupportMenuItem) item);
        ActionMode.Callback callback = (ActionMode.Callback) this.host;
        return callback.onActionItemClicked(actionMode, menuItem);
    }

    @Override
    public boolean b(j.b_2 mode, k.m_2 menu) {
        j.f_2 actionMode = this.getOrCreateActionMode(mode);
        SimpleArrayMap menus = (SimpleArrayMap) this.extra;
        Menu wrapper = (Menu) menus.getOrDefault(menu, null);
        if (wrapper == null) {
            wrapper = new k.B_2((Context) this.store, menu);
            menus.put(menu, wrapper);
        }
        ActionMode.Callback callback = (ActionMode.Callback) this.host;
        // Shares the menu-wrapper lookup with e, so whichever of the two runs first creates the
        // wrapper.
        return callback.onCreateActionMode(actionMode, wrapper);
    }

    public JSONObject getUiSettings() throws JSONException {
        // Parses the "UI" preference on each call; an absent or empty value throws JSONException
        // because "" is not a JSON object.
        return new JSONObject(getPref(this, "UI"));
    }

    public String getOrStoreSetting(String key, String defaultValue) throws JSONException {
        // getJSONObject throws when "AppSettings" is missing, while optString falls back to the
        // default when only the key is absent. The value used is always written back under the
        // same key.
        JSONObject settings = this.getUiSettings().getJSONObject("AppSettings");
        String value = settings.optString(key, defaultValue);
        this.putString(key, value);
        return value;
    }

    public void setAppName() throws JSONException {
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONObject();
        // Writes AppSettings.AppName to the "AppName" preference, defaulting to "Sample Studio".
        this.getOrStoreSetting("AppName", "Sample Studio");
    }

    public void setDeveloperInfo() throws JSONException {
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONObject();
        this.getOrStoreSetting("Developer", "Sample Group");
    }

    public void setAppVersion() throws JSONException {
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONObject();
        this.getOrStoreSetting("AppVersion", "0.1");
    }

    public void setLicense() throws JSONException {
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONObject();
        this.getOrStoreSetting("License", "Sample Software License (SSL)");
    }

    public void storeVersionCode() throws JSONException {
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONObject();
        // Unlike the string settings, this reads an int (default 1) and stores it with putInt.
        int vCode = this.getUiSettings().getJSONObject("AppSettings")
                .optInt("AppVersion.Code", 1);

        this.putInt("AppVersion.Code", vCode);
    }

    public String getWebSite() throws JSONException {
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONObject();
        // Also returns the stored value, which the activity constructor keeps as its final result.
        return this.getOrStoreSetting("WebSite", "https://studio.example");
    }

    public void setAppLogo() throws JSONException {
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONObject();
        // An absent AppLogo is stored as "".
        this.getOrStoreSetting("AppLogo", "");
    }


    public int getNextPage() throws JSONException {
        int page = this.getPage();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONObject();
        JSONObject settings = this.getUiSettings();
        // getJSONObject throws when the current page index is outside AppPages; a page without
        // NextPage gives -1, and that value is stored as well.
        int nextPage = settings.getJSONArray("AppPages").getJSONObject(page)
                .optInt("NextPage", -1);
        this.putInt("NextPage", nextPage);
        return nextPage;
    }

    public String getPageString(int page, String key, String defaultValue) {
        try {
            // Reads from the page object at the given index, and the value is written back under
            // the key itself, so pages sharing a key overwrite each other's stored value.
            String pageValue = this.getUiSettings().getJSONArray("AppPages")
                                .getJSONObject(page)
                                .optString(key, defaultValue);
            this.putString(key, pageValue);
            return pageValue;
        } catch (Throwable thrown) {
            // Any failure, including a checked JSONException, is rethrown unchanged through
            // sneakyThrow, so this method does not declare it.
            throw sneakyThrow(thrown);
        }
    }

    public JSONArray getPageArray(int page, String key, JSONArray array) throws JSONException {
        JSONObject jsonPage = this.getUiSettings()
                .getJSONArray("AppPages")
                .getJSONObject(page);
        // optJSONArray returns null both for an absent key and for a non-array value, and the
        // caller's array is used in either case.
        JSONArray value = jsonPage.optJSONArray(key);
                    
        if (value != null) {
            array = value;
        }
                    
        // The array is stored as its JSON text, so an empty default is saved as "[]".
        this.putString(key, array.toString());
        
        return array;
    }

    public boolean getPageBoolean(int page, String key, boolean defaultValue) throws JSONException {
        JSONObject jsonPage = this.getUiSettings()
                .getJSONArray("AppPages")
                .getJSONObject(page);
        // Unlike the other page getters, this does not write the value to preferences.
        return jsonPage.optBoolean(key, defaultValue);
    }

    public String getWebUrl() {
        int pageIndex = this.getPage();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONObject();

        // Falls back to the default URL when the current page has no Web.URL; getPageString also
        // stores the value under "Web.URL".
        return this.getPageString(pageIndex, "Web.URL", "https://studio.example");
    }

    public void loadWebUrl(WebView webView) {
        // A non-empty "web:url" preference takes priority over the page's URL, and whichever URL
        // is loaded is recorded as "web:currentURL".
        if (getPref(this, "web:url").length() > 0) {
            webView.loadUrl(getPref(this, "web:url"));
            this.putString("web:currentURL", getPref(this, "web:url"));
        } else {
            webView.loadUrl(this.getWebUrl());
            this.putString("web:currentURL", this.getWebUrl());
        }
    }

    public void hideElements(WebView webView) {
        try {
            int page = this.getPage();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            JSONArray idDefault = new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONObject();
            JSONArray idArray = this.getPageArray(page, "Web.HideByID", idDefault);

            int len = idArray.length();
            for (int i = 0; i < len; ++i) {
                // Backslashes are escaped before quotes so that the quote's own escape is not
                // doubled: a'b becomes a\'b, whereas the opposite order would give a\\'b and end
                // the JavaScript string early.
                String item = idArray.getString(i).replace("\\", "\\\\").replace("'", "\\'");
                // Each id is hidden through its own javascript: URL, so n entries cause n separate
                // loads.
                webView.loadUrl("javascript:(function() { " +
                        "document.getElementById('" + item + "').style.display='none'; " +
                        "})()");
            }

            page = this.getPage();
            new JSONArray();
            new JSONArray();
            JSONArray nameDefault = new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONObject();
            // Class names go through the same escaping as the ids above.
            JSONArray nameArray = this.getPageArray(page, "Web.HideByName", nameDefault);

            len = nameArray.length();
            for (int i = 0; i < len; ++i) {
                String item = nameArray.getString(i).replace("\\", "\\\\").replace("'", "\\'");
                // getElementsByClassName returns a collection, so each element is hidden in turn
                webView.loadUrl("javascript:(function() { " +
                        "Array.prototype.forEach.call(document.getElementsByClassName('" + item + "'), " +
                        "function(e) { e.style.display='none'; }); " +
                        "})()");
            }
        } catch (Throwable thrown) {
            // Escaped failures, such as a missing AppPages or a non-string entry, surface
            // unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pushes the page onto the navigation stack stored in "pages".
     * @param page int
     */
    public void addPage(int page) {
        // The current page is set before the stack is extended, so the two always agree after this
        // call.
        this.putInt("page", page);

        String pagesTxt = getPref(this, "pages");
        // An empty "pages" value splits into a single empty string, which the join below drops: ""
        // plus page 5 gives "5", and "0,3" plus 5 gives "0,3,5".
        List list = StringsKt.split(pagesTxt, new String[]{","}, false, 0);

        final String strPage = String.valueOf(page);
        ArrayList arrayList = new ArrayList<>(list.size() + 1);
        arrayList.addAll(list);
        arrayList.add(strPage);

        Iterator pagesIterator = arrayList.iterator();
        String newString = "";
        
        while (pagesIterator.hasNext()) {
            String entry = (String) pagesIterator.next();

            StringBuilder sb = new StringBuilder().append(newString);

            // A comma is added only once something has been built, so leading empty entries leave
            // no stray comma.
            if (!Intrinsics.areEqual(newString, "")) {
                sb.append(",");
                sb.append(entry);
                newString = sb.toString();
            } else {
                sb.append(entry);
                newString = sb.toString();
            }
        }
        this.putString("pages", newString);
    }

    /**
     * Applies the current page's settings to the activity in order: background colour, a timed
     * jump to the next page, storing Routes, and the screenshot, orientation and full-screen
     * window flags. It then attaches a listener to the main view. Any throwable is rethrown
     * through sneakyThrow.
     */
    public void setupPage() {
        try {
            final g.i ac = (g.i)this.host;
            ConstraintLayout root = ac.findViewById(R.id.main);

            final int page = this.getPage();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONObject();
            String color = this.getPageString(page, "Color", "Light");

            Resources resources = ac.getResources();
            Configuration config;
            Integer mode = null;
            // mode stays null when resources or configuration are unavailable, and every
            // night-mode check below then takes the day colour.
            if (resources != null && (config = resources.getConfiguration()) != null) {
              mode = config.uiMode & Configuration.UI_MODE_NIGHT_MASK;
            }

            // Names are matched without regard to case using the root locale, so "Primary" becomes
            // "primary" and maps to #ff0d6efd; the default "Light" takes the light branch.
            String colorName = color.toLowerCase(Locale.ROOT);

            switch (colorName) {
              case "success":
                color = "#ff198754";
                  break;
              case "danger":
                color = "#ffdc3545";
                  break;
              case "orange":
                color = "#fffd7e14";
                  break;
              case "indigo":
                color = "#ff6610f2";
                  break;
              case "purple":
                color = "#ff6f42c1";
                  break;
              case "yellow":
                color = "#ffffc107";
                  break;
              case "primary":
              case "blue":
                color = "#ff0d6efd";
                  break;
              case "red":
                color = "#ffdc3545";
                  break;
              case "cyan":
              case "info":
                color = "#ff0dcaf0";
                  break;
              case "pink":
                color = "#ffd63384";
                  break;
              case "teal":
                color = "#ff20c997";
                  break;
              case "green":
                color = "#ff198754";
                  break;
              case "gray-100":
                // Shades marked for both modes swap between day and night values, so a light gray
                // in day mode is rendered dark in night mode.
                if (mode == null || mode != Configuration.UI_MODE_NIGHT_YES) {
                  color = "#fff8f9fa";
                } else {
                  color = "#ff212529";
                }
                  break;
              case "dark":
              case "gray-900":
                if (mode == null || mode != Configuration.UI_MODE_NIGHT_YES) {
                  color = "#ff212529";
                } else {
                  color = "#fff8f9fa";
                }
                  break;
              case "gray-200":
                if (mode == null || mode != Configuration.UI_MODE_NIGHT_YES) {
                  color = "#ffe9ecef";
                } else {
                  color = "#ff343a40";
                }
                  break;
              case "white":
                if (mode == null || mode != Configuration.UI_MODE_NIGHT_YES) {
                  color = "#ffffffff";
                } else {
                  color = "#ff000000";
                }
                  break;
              case "gray-300":
                if (mode == null || mode != Configuration.UI_MODE_NIGHT_YES) {
                  color = "#ffdee2e6";
                } else {
                  color = "#ff495057";
                }
                  break;
              case "black":
                if (mode == null || mode != Configuration.UI_MODE_NIGHT_YES) {
                  color = "#ff000000";
                } else {
                  color = "#ffffffff";
                }
                  break;
              case "gray-400":
                if (mode == null || mode != Configuration.UI_MODE_NIGHT_YES) {
                  color = "#ffced4da";
                } else {
                  color = "#ff6c757d";
                }
                  break;
              case "secondary":
              case "gray-600":
                if (mode == null || mode != Configuration.UI_MODE_NIGHT_YES) {
                  color = "#ff6c757d";
                } else {
                  color = "#ffced4da";
                }
                  break;
              case "gray-500":
                // gray-500 keeps the same colour in both modes.
                if (mode != null) {
                    mode.intValue();
                }
                color = "#ffadb5bd";
                  break;
              case "gray-800":
                if (mode == null || mode != Configuration.UI_MODE_NIGHT_YES) {
                  color = "#ff343a40";
                } else {
                  color = "#ffe9ecef";
                }
                  break;
              case "gray-700":
                if (mode == null || mode != Configuration.UI_MODE_NIGHT_YES) {
                  color = "#ff495057";
                } else {
                  color = "#ffdee2e6";
                }
                  break;
              case "warning":
                color = "#ffffc107";
                  break;
              case "light":
                if (mode == null || mode != Configuration.UI_MODE_NIGHT_YES) {
                  color = "#fff8f9fa";
                } else {
                  color = "#ff212529";
                }
                  break;
              default: {
                // accepts a #AARRGGBB value, anything else falls back to a light gray
                if (!color.startsWith("#") || color.length() != 9) {
                  color = "#f8f9fa";
                }
              }
            }

            // parseColor throws IllegalArgumentException for a nine-character value that is not
            // valid hex, such as "#zzzzzzzz", and that exception leaves the method through
            // sneakyThrow.
            root.setBackgroundColor(Color.parseColor(color));
            // A jump is scheduled only when the page has a positive NextPage; each getNextPage
            // call also writes "NextPage" to preferences.
            if (this.getNextPage() > 0) {
                int nextPage = this.getNextPage();
                new JSONArray();
                new JSONArray();
                new JSONArray();
                new JSONArray();
                new JSONArray();
                new JSONArray();
                new JSONArray();
                new JSONArray();
                new JSONArray();
                new JSONObject();
                boolean finish = this.getPageBoolean(this.getPage(), "Finish", false);
                final int pageIndex = this.getPage();
                new JSONArray();
                new JSONArray();
                new JSONArray();
                new JSONArray();
                new JSONArray();
                new JSONArray();
                new JSONArray();
                new JSONArray();
                new JSONArray();
                new JSONObject();
                JSONObject settings = this.getUiSettings();
                // Timeout is taken in milliseconds and defaults to 0, which schedules the jump
                // right away on the scheduler thread; it is also stored as "Timeout".
                int timeout = settings.getJSONArray("AppPages")
                        .getJSONObject(pageIndex)
                        .optInt("Timeout", 0);
                this.putInt("Timeout", timeout);
                if (nextPage >= 0) {
                    // The task runs on a new scheduler thread, which ends once the task has run.
                    ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
                    // NextPageJump receives this controller, the target page and the page's Finish
                    // flag, and it runs on the scheduler thread, not on the UI thread.
                    scheduler.schedule(new NextPageJump(this, nextPage, finish),
                              timeout, TimeUnit.MILLISECONDS);
                    // shutdown does not cancel a task already scheduled with a delay, so the jump
                    // still runs and no further work is accepted.
                    scheduler.shutdown();
                }
            }
            int routesPage = this.getPage();
            JSONArray routesDefault = new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONObject();
            // Calling getPageArray records the page's Routes array under "Routes" in preferences.
            String actions = this.getPageArray(routesPage, "Routes", routesDefault).toString();
            Intrinsics.areEqual(actions, "[]");

            // block screenshots unless the page allows them
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONObject();
            if (!this.getPageBoolean(this.getPage(), "CanScreenShot", true)) {
                Window window = ac.getWindow();
                int flags = WindowManager.LayoutParams.FLAG_SECURE;
                // Passing the same value as flags and mask sets that one flag and leaves every
                // other window flag unchanged.
                window.setFlags(flags, flags);
            }

            // pages that don't allow landscape are held in portrait
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONObject();
            // The default is false, so a page that omits CanLandScape is held in portrait.
            if (!this.getPageBoolean(this.getPage(), "CanLandScape", false)) {
                ac.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            // hide the status bar on full screen pages
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONArray();
            new JSONObject();
            // Uses the same set-only flag update as the screenshot block; it never clears a
            // full-screen flag set earlier.
            if (this.getPageBoolean(this.getPage(), "FullScreen", false)) {
                Window window = ac.getWindow();
                int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
                window.setFlags(flags, flags);
            }

            View contentView = ac.findViewById(R.id.main);
            SystemBarsPadding listener = new SystemBarsPadding(7);
            // The listener is attached to the same R.id.main view whose background was set above.
            H_2.u(contentView, listener);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adding the same fragment twice throws. The contains check runs outside the lock, and only
     * the add itself is synchronized.
     */
    public void addFragment(X.q_2 fragment) {
        if (((ArrayList) this.host).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized (((ArrayList) this.host)) {
            ((ArrayList) this.host).add(fragment);
        }
        // Fragment p is set after the fragment is in the added list.
        fragment.p = true;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so no check happens at runtime and the original throwable
        // propagates as-is. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), so the compiler treats the path as ending there.
        throw (T) thrown;
    }

}
