// Stand-in for the support library's wrapper that shows a support menu as a framework Menu.
package k;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

/**
 * Forwards every Menu call straight to the held menu. In this stub the context is ignored and
 * added items and submenus come back unwrapped, whereas the support library's menu wrapper keeps
 * the context and hands out wrapped items and submenus.
 */
public final class B_2 implements Menu {
    private final m_2 menu;

    public B_2(Context context, m_2 menu) {
        this.menu = menu;
    }

    @Override
    public MenuItem add(CharSequence arg) {
        return menu.add(arg);
    }

    @Override
    public MenuItem add(int arg) {
        return menu.add(arg);
    }

    @Override
    public MenuItem add(int arg0, int arg1, int arg2, CharSequence arg3) {
        return menu.add(arg0, arg1, arg2, arg3);
    }

    @Override
    public MenuItem add(int arg0, int arg1, int arg2, int arg3) {
        return menu.add(arg0, arg1, arg2, arg3);
    }

    @Override
    public SubMenu addSubMenu(CharSequence arg) {
        return menu.addSubMenu(arg);
    }

    @Override
    public SubMenu addSubMenu(int arg) {
        return menu.addSubMenu(arg);
    }

    @Override
    public SubMenu addSubMenu(int arg0, int arg1, int arg2, CharSequence arg3) {
        return menu.addSubMenu(arg0, arg1, arg2, arg3);
    }

    @Override
    public SubMenu addSubMenu(int arg0, int arg1, int arg2, int arg3) {
        return menu.addSubMenu(arg0, arg1, arg2, arg3);
    }

    @Override
    public int addIntentOptions(int arg0, int arg1, int arg2, ComponentName arg3, Intent[] arg4,
            Intent arg5, int arg6, MenuItem[] arg7) {
        return menu.addIntentOptions(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    @Override
    public void removeItem(int arg) {
        menu.removeItem(arg);
    }

    @Override
    public void removeGroup(int arg) {
        menu.removeGroup(arg);
    }

    @Override
    public void clear() {
        menu.clear();
    }

    @Override
    public void setGroupCheckable(int arg0, boolean arg1, boolean arg2) {
        menu.setGroupCheckable(arg0, arg1, arg2);
    }

    @Override
    public void setGroupVisible(int arg0, boolean arg1) {
        menu.setGroupVisible(arg0, arg1);
    }

    @Override
    public void setGroupEnabled(int arg0, boolean arg1) {
        menu.setGroupEnabled(arg0, arg1);
    }

    @Override
    public boolean hasVisibleItems() {
        return menu.hasVisibleItems();
    }

    @Override
    public MenuItem findItem(int arg) {
        return menu.findItem(arg);
    }

    @Override
    public int size() {
        return menu.size();
    }

    @Override
    public MenuItem getItem(int arg) {
        return menu.getItem(arg);
    }

    @Override
    public void close() {
        menu.close();
    }

    @Override
    public boolean performShortcut(int arg0, KeyEvent arg1, int arg2) {
        return menu.performShortcut(arg0, arg1, arg2);
    }

    @Override
    public boolean isShortcutKey(int arg0, KeyEvent arg1) {
        return menu.isShortcutKey(arg0, arg1);
    }

    @Override
    public boolean performIdentifierAction(int arg0, int arg1) {
        return menu.performIdentifierAction(arg0, arg1);
    }

    @Override
    public void setQwertyMode(boolean arg) {
        menu.setQwertyMode(arg);
    }
}
