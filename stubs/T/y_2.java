// Stand-in for one emoji of the metadata repository: the item at index of the repository's list.
package T;

import app.ui.AppPageController;

import K.E_2;

public final class y_2 {
    public final AppPageController repo;
    public final int index;

    public y_2(AppPageController repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public E_2 c() {
        return ((U.b_2) repo.host).item(index);
    }

    /** The number of codepoints. */
    public int b() {
        return c().length(16);
    }

    public int codepoint(int position) {
        E_2 item = c();
        return item.d.getInt(item.vector(16) + position * 4);
    }
}
