/*
 * Runs a floating-button speed dial: tapping the fab opens or closes a two-item menu over a scrim,
 * tapping the scrim closes it, and tapping an item closes the menu and then calls the matching
 * Listener method. The only state is the open flag, so open and close return at once when called
 * twice. Each one cancels running item animations before starting new ones, so a quick reversal
 * continues from the views' current values.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import garvidor.companyapp.training.R;

public class HomeSpeedDial {

    public interface Listener {
        void onSupportClick();

        void onConsultClick();
    }

    /**
     * Durations in milliseconds: closing is shorter than opening, and STAGGER_MS is the extra
     * start delay for each later item when opening.
     */
    private static final long OPEN_MS = 260;
    private static final long CLOSE_MS = 170;
    private static final long STAGGER_MS = 55;

    private final Interpolator enter = new LinearOutSlowInInterpolator();
    private final Interpolator exit = new FastOutLinearInInterpolator();
    private final Interpolator standard = new FastOutSlowInInterpolator();

    private final View scrim;
    private final View fab;
    private final View iconChat;
    private final View iconClose;
    private final View[] items;
    /**
     * rise is the pixel offset items slide up from when shown; itemHeight is used as the pivot Y
     * so items scale from their bottom-left corner.
     */
    private final float rise;
    private final float itemHeight;

    /**
     * Changed before any animation starts, so a close animation's end action can tell whether the
     * dial was reopened meanwhile.
     */
    private boolean open = false;

    public HomeSpeedDial(View root, Listener listener) {
        scrim = root.findViewById(R.id.v_home_fab_scrim);
        fab = root.findViewById(R.id.fl_home_fab);
        iconChat = root.findViewById(R.id.iv_home_fab_chat);
        iconClose = root.findViewById(R.id.iv_home_fab_close);

        View support = root.findViewById(R.id.cv_home_fab_support);
        View consult = root.findViewById(R.id.cv_home_fab_consult);

        items = new View[]{support, consult};
        rise = root.getResources().getDimension(R.dimen._20mdp);
        itemHeight = root.getResources().getDimension(R.dimen._33mdp);

        fab.setOnClickListener(new SpeedDialClickRouter(this, 0));
        scrim.setOnClickListener(new SpeedDialClickRouter(this, 1));
        consult.setOnClickListener(new SpeedDialListenerClickRouter(this, listener, 0));
        support.setOnClickListener(new SpeedDialListenerClickRouter(this, listener, 1));
    }

    /**
     * End action of a close animation; if open has become true again, the item is left visible.
     */
    private void hideIfClosed(View item) {
        if (!open) {
            item.setVisibility(View.GONE);
        }
    }

    /**
     * Spring-back half of the fab press effect; runs after the 80 ms press-in ends.
     */
    private void animateFabScale() {
        fab.animate().scaleX(1f).scaleY(1f).setDuration(180).setInterpolator(enter).start();
    }

    /**
     * Static entry points used by the click router objects, each forwarding to the private handler
     * on the given dial.
     */
    static void onFabClicked(HomeSpeedDial dial, View v) {
        dial.onFabClicked(v);
    }

    static void onScrimClicked(HomeSpeedDial dial, View v) {
        dial.onScrimClicked(v);
    }

    static void onConsultItemClicked(HomeSpeedDial dial, Listener listener, View v) {
        dial.onConsultItemClicked(listener, v);
    }

    static void onSupportItemClicked(HomeSpeedDial dial, Listener listener, View v) {
        dial.onSupportItemClicked(listener, v);
    }

    private void onFabClicked(View v) {
        toggle();
    }

    private void onScrimClicked(View v) {
        close();
    }

    /**
     * close runs before the listener, so isOpen() already returns false inside the callback.
     */
    private void onConsultItemClicked(Listener listener, View v) {
        close();
        listener.onConsultClick();
    }

    private void onSupportItemClicked(Listener listener, View v) {
        close();
        listener.onSupportClick();
    }

    public boolean isOpen() {
        return open;
    }

    public void toggle() {
        if (isOpen()) close();
        else open();
    }

    private void morphIcon(boolean opening) {
        // Opening uses OPEN_MS (260 ms); closing uses a fixed 210 ms.
        long duration = opening ? OPEN_MS : 210;

        iconChat.animate().cancel();
        iconClose.animate().cancel();

        // While opening, the chat icon fades out, turns to 90 degrees and shrinks to 60%; closing
        // returns it to full size and no rotation.
        iconChat.animate().alpha(opening ? 0f : 1f).rotation(opening ? 90f : 0f).scaleX(opening ? 0.6f : 1f).scaleY(opening ? 0.6f : 1f).setDuration(duration).setInterpolator(standard).start();

        // The start pose is set only when the close icon is fully hidden, so an icon caught
        // mid-fade continues from where it is instead of jumping.
        if (opening && iconClose.getAlpha() == 0f) {
            iconClose.setRotation(-90f);
            iconClose.setScaleX(0.6f);
            iconClose.setScaleY(0.6f);
        }
        iconClose.animate().alpha(opening ? 1f : 0f).rotation(opening ? 0f : -90f).scaleX(opening ? 1f : 0.6f).scaleY(opening ? 1f : 0.6f).setDuration(duration).setInterpolator(standard).start();

        // Short press-in of the fab, then spring back to full size
        fab.animate().cancel();
        fab.animate().scaleX(0.92f).scaleY(0.92f).setDuration(80).setInterpolator(standard).withEndAction(() -> animateFabScale()).start();
    }

    public void open() {
        if (open) return;
        open = true;

        scrim.setVisibility(View.VISIBLE);

        for (int i = 0; i < items.length; i++) {
            View item = items[i];
            item.animate().cancel();

            // Items that are still visible, for example during a close animation, keep their
            // current alpha and position; only hidden items are reset to the start pose.
            if (item.getVisibility() != View.VISIBLE) {
                item.setVisibility(View.VISIBLE);
                item.setAlpha(0f);
                item.setTranslationY(rise);
                item.setScaleX(0.86f);
                item.setScaleY(0.86f);
            }

            item.setPivotX(0f);
            item.setPivotY(itemHeight);

            // With two items, item 0 starts at 0 ms and item 1 at 55 ms. No end action is passed,
            // so nothing hides the item after it opens.
            item.animate().alpha(1f).translationY(0f).scaleX(1f).scaleY(1f).setStartDelay(i * STAGGER_MS).setDuration(OPEN_MS).setInterpolator(enter).withEndAction(null).start();
        }

        morphIcon(true);
    }

    public void close() {
        if (!open) return;
        open = false;

        // The scrim disappears at once rather than fading.
        scrim.setVisibility(View.GONE);

        for (int i = 0; i < items.length; i++) {
            View item = items[i];
            item.animate().cancel();
            // Items close in reverse order with half the opening stagger
            long delay = (items.length - 1 - i) * (STAGGER_MS / 2);
            // Items shrink to 90%, drop to 60% of rise and fade out, then become GONE only if the
            // dial is still closed.
            item.animate().alpha(0f).translationY(rise * 0.6f).scaleX(0.9f).scaleY(0.9f).setStartDelay(delay).setDuration(CLOSE_MS).setInterpolator(exit).withEndAction(() -> hideIfClosed(item)).start();
        }

        morphIcon(false);
    }
}
