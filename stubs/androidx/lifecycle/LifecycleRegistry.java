// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime, an AAR): the Lifecycle of
// an owner, moved through its states by handleLifecycleEvent; observers hear every step.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    /**
     * There is no thread check here; a registry made with this AndroidX constructor throws
     * IllegalStateException when addObserver, removeObserver or a state change runs off the main
     * thread.
     */
    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        LifecycleEventObserver wrapped = Lifecycling.lifecycleEventObserver(observer);
        if (observers.put(observer, wrapped) != null || state == State.DESTROYED) {
            return;
        }
        // A late observer is caught up to the current state.
        for (State s = State.INITIALIZED; s.compareTo(state) < 0; s = Event.upFrom(s).getTargetState()) {
            wrapped.onStateChanged(owner, Event.upFrom(s));
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State target) {
        while (state.compareTo(target) < 0) {
            dispatch(Event.upFrom(state), false);
        }
        while (state.compareTo(target) > 0) {
            Event down = Event.downFrom(state);
            if (down == null) { // INITIALIZED straight to DESTROYED: no event
                state = target;
                break;
            }
            dispatch(down, true);
        }
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    private void dispatch(Event event, boolean reverse) {
        state = event.getTargetState();
        List<LifecycleEventObserver> list = new ArrayList<>(observers.values());
        for (int i = 0; i < list.size(); i++) {
            LifecycleEventObserver observer = list.get(reverse ? list.size() - 1 - i : i);
            if (observers.containsValue(observer)) {
                observer.onStateChanged(owner, event);
            }
        }
    }
}
