// Stand-in for the support library's wrapper that shows a support menu item as a framework MenuItem.
package k;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.core.internal.view.SupportMenuItem;

/**
 * Forwards every MenuItem call to the held support item and ignores the context. The support
 * library's item wrapper returns itself from its setters. This stub instead returns whatever the
 * support item returns. It also passes listeners, the action provider, the action view and the
 * submenu through without wrapping them.
 */
public final class t_2 implements MenuItem {
    private final SupportMenuItem item;

    public t_2(Context context, SupportMenuItem item) {
        this.item = item;
    }

    @Override
    public int getItemId() {
        return item.getItemId();
    }

    @Override
    public int getGroupId() {
        return item.getGroupId();
    }

    @Override
    public int getOrder() {
        return item.getOrder();
    }

    @Override
    public MenuItem setTitle(CharSequence arg) {
        return item.setTitle(arg);
    }

    @Override
    public MenuItem setTitle(int arg) {
        return item.setTitle(arg);
    }

    @Override
    public CharSequence getTitle() {
        return item.getTitle();
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence arg) {
        return item.setTitleCondensed(arg);
    }

    @Override
    public CharSequence getTitleCondensed() {
        return item.getTitleCondensed();
    }

    @Override
    public MenuItem setIcon(Drawable arg) {
        return item.setIcon(arg);
    }

    @Override
    public MenuItem setIcon(int arg) {
        return item.setIcon(arg);
    }

    @Override
    public Drawable getIcon() {
        return item.getIcon();
    }

    @Override
    public MenuItem setIntent(Intent arg) {
        return item.setIntent(arg);
    }

    @Override
    public Intent getIntent() {
        return item.getIntent();
    }

    @Override
    public MenuItem setShortcut(char arg0, char arg1) {
        return item.setShortcut(arg0, arg1);
    }

    @Override
    public MenuItem setNumericShortcut(char arg) {
        return item.setNumericShortcut(arg);
    }

    @Override
    public char getNumericShortcut() {
        return item.getNumericShortcut();
    }

    @Override
    public MenuItem setAlphabeticShortcut(char arg) {
        return item.setAlphabeticShortcut(arg);
    }

    @Override
    public char getAlphabeticShortcut() {
        return item.getAlphabeticShortcut();
    }

    @Override
    public MenuItem setCheckable(boolean arg) {
        return item.setCheckable(arg);
    }

    @Override
    public boolean isCheckable() {
        return item.isCheckable();
    }

    @Override
    public MenuItem setChecked(boolean arg) {
        return item.setChecked(arg);
    }

    @Override
    public boolean isChecked() {
        return item.isChecked();
    }

    @Override
    public MenuItem setVisible(boolean arg) {
        return item.setVisible(arg);
    }

    @Override
    public boolean isVisible() {
        return item.isVisible();
    }

    @Override
    public MenuItem setEnabled(boolean arg) {
        return item.setEnabled(arg);
    }

    @Override
    public boolean isEnabled() {
        return item.isEnabled();
    }

    @Override
    public boolean hasSubMenu() {
        return item.hasSubMenu();
    }

    @Override
    public SubMenu getSubMenu() {
        return item.getSubMenu();
    }

    @Override
    public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener arg) {
        // In the support library this listener is wrapped so its callback receives the wrapper
        // item. Here it is handed over as is, so the callback sees whatever item the support item
        // passes.
        return item.setOnMenuItemClickListener(arg);
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return item.getMenuInfo();
    }

    @Override
    public void setShowAsAction(int arg) {
        item.setShowAsAction(arg);
    }

    @Override
    public MenuItem setShowAsActionFlags(int arg) {
        return item.setShowAsActionFlags(arg);
    }

    @Override
    public MenuItem setActionView(View arg) {
        return item.setActionView(arg);
    }

    @Override
    public MenuItem setActionView(int arg) {
        return item.setActionView(arg);
    }

    @Override
    public View getActionView() {
        return item.getActionView();
    }

    @Override
    public MenuItem setActionProvider(ActionProvider arg) {
        return item.setActionProvider(arg);
    }

    @Override
    public ActionProvider getActionProvider() {
        return item.getActionProvider();
    }

    @Override
    public boolean expandActionView() {
        return item.expandActionView();
    }

    @Override
    public boolean collapseActionView() {
        return item.collapseActionView();
    }

    @Override
    public boolean isActionViewExpanded() {
        return item.isActionViewExpanded();
    }

    @Override
    public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener arg) {
        return item.setOnActionExpandListener(arg);
    }
}
