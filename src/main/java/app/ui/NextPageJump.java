package app.ui;

/**
 * The timed jump that setupPage schedules: pushes the next page and starts its activity.
 */
public final class NextPageJump implements Runnable {
    private final AppPageController controller;
    private final int page;
    private final boolean finish;

    public NextPageJump(AppPageController controller, int page, boolean finish) {
        this.controller = controller;
        this.page = page;
        this.finish = finish;
    }

    @Override
    public void run() {
        controller.addPage(page);
        controller.navigateTo(MainActivity.class, finish);
    }
}
