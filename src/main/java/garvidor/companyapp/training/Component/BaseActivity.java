package garvidor.companyapp.training.Component;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of the app's activities. A subclass that receives EventBus events overrides
 * onMessageEvent with @Subscribe; it is registered with the bus while started (onStart to onStop).
 * EventBus refuses classes without @Subscribe methods, so the others are not registered.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onStart() {
        super.onStart();
        if (hasSubscriberMethods() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    /**
     * Receives the events posted on the bus (EventModel and the like). Does nothing here;
     * subclasses that want events override it with @Subscribe.
     */
    public void onMessageEvent(Object data) {
    }

    private boolean hasSubscriberMethods() {
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }
}
