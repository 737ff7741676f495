package com.misaria.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.NetworkDispatcher;
import com.android.volley.RequestQueue;
import com.misaria.appsession.SessionManager;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.server.BackendServer;
import com.misaria.utils.OkhttpUtil;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.EventListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;

import kotlin.coroutines.ContinuationInterceptor;

/**
 * The host's part of running the app under Robolectric: screen and touch. It starts each activity
 * the app starts, hands results back, runs the main looper while the app's requests come back,
 * shows the screen as text and performs typed actions. The start command (Host) and the tests
 * both drive the app through it.
 */
public class Device {

    /** An activity on the back stack, with the request code it was started for (-1: none). */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        /** The intent as the app started it, which names who (a fragment too) waits for the result. */
        Intent request;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private static final String STOP_SERVER = "zentrix.backend.stop";
    private final Application app = RuntimeEnvironment.getApplication();
    private final LinkedList<Entry> stack = new LinkedList<>();
    private final List<String> events = new ArrayList<>();
    private final AtomicInteger requests = new AtomicInteger();
    private final List<Thread> callbacks = new CopyOnWriteArrayList<>();
    /** An activity waiting for a result from outside the app (another app's screen is in front). */
    private Activity awaitingOutside;
    private int outsideRequestCode;
    private int toastsSeen;

    /**
     * A fresh phone with the app installed (its content providers started and its services
     * bindable, as the system does), all its permissions granted and a location fix, and the
     * backend stand-in started with fresh state.
     */
    public Device() {
        try {
            // Tests with another Robolectric configuration run in another sandbox, with its own
            // copy of the server class: the one that holds the port is stopped through a hook
            // kept where every sandbox sees it.
            Object stop = System.getProperties().get(STOP_SERVER);
            if (stop instanceof Runnable) {
                ((Runnable) stop).run();
            }
            BackendServer.stop();
            BackendServer.start();
            System.getProperties().put(STOP_SERVER, (Runnable) BackendServer::stop);
            forgetSingletons();
            restartMainThreadWork();
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PERMISSIONS | PackageManager.GET_SERVICES | PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
            if (info.requestedPermissions != null) {
                shadowOf(app).grantPermissions(info.requestedPermissions);
            }
            for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
            // As on a phone, unbinding a service does not report it disconnected.
            shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
            for (ServiceInfo service : info.services == null ? new ServiceInfo[0] : info.services) {
                bindable(service.name);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // One UPI app (BHIM) is installed beside the app: it answers upi://pay links.
        ResolveInfo upiApp = new ResolveInfo();
        upiApp.activityInfo = new ActivityInfo();
        upiApp.activityInfo.packageName = "in.org.npci.upiapp";
        upiApp.activityInfo.name = "in.org.npci.upiapp.HomeActivity";
        upiApp.isDefault = true;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent().setData(Uri.parse("upi://pay")), upiApp);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.52);
        fix.setLongitude(73.85);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // The app's raw OkHttp calls (payment status callbacks) count as requests under way too.
        // Their callbacks run on threads that the phone watches: such a callback may make its
        // thread a UI thread of its own (a looper showing a dialog), and the main thread waits
        // until it has finished or sits in its looper.
        OkhttpUtil okhttp = OkhttpUtil.getInstance();
        okhttp.client = okhttp.client.newBuilder().dispatcher(new Dispatcher(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "OkHttp callback");
            thread.setDaemon(true);
            callbacks.add(thread);
            return thread;
        }))).eventListener(new EventListener() {
            @Override
            public void callStart(Call call) {
                requests.incrementAndGet();
            }

            @Override
            public void callEnd(Call call) {
                requests.decrementAndGet();
            }

            @Override
            public void callFailed(Call call, IOException e) {
                requests.decrementAndGet();
            }
        }).build();
        CustomVolleyRequestQueue.getInstance(app).getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                requests.incrementAndGet();
            } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                requests.decrementAndGet();
            }
        });
    }

    /** A service the app binds answers with its own binder, as the system does. */
    private void bindable(String name) throws ClassNotFoundException {
        Class<? extends Service> type = Class.forName(name).asSubclass(Service.class);
        Intent intent = new Intent(app, type);
        Service service = Robolectric.buildService(type, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type), service.onBind(intent));
    }

    /**
     * The app's request managers keep one instance each (mInstance) with the context they were
     * made with; a new phone starts them again, and stops the old request queue.
     */
    private static void forgetSingletons() throws Exception {
        if (CustomVolleyRequestQueue.mInstance != null) {
            CustomVolleyRequestQueue.mInstance.getRequestQueue().stop();
        }
        Path classes = Paths.get(Device.class.getResource("/com/misaria/R.class").toURI()).getParent();
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = classes.getParent().getParent().relativize(file).toString();
                if (!name.endsWith(".class") || name.contains("$")) {
                    continue;
                }
                Class<?> type = Class.forName(name.replace('/', '.').replace(".class", ""), false, Device.class.getClassLoader());
                // The application object (AppController) stays: the phone keeps the same process.
                for (Field field : Application.class.isAssignableFrom(type) ? new Field[0] : type.getDeclaredFields()) {
                    if (field.getName().equals("mInstance") && Modifier.isStatic(field.getModifiers())
                            && !Modifier.isFinal(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            }
        }
    }

    /**
     * The main thread's frame source (Choreographer) and Compose's dispatcher on it outlive a
     * phone, while what they had posted to the old phone's main looper is dropped with it and the
     * new phone's clock starts over: the frame they wait for is asked for again (from the new
     * clock), and Compose's dispatch is posted again.
     */
    private static void restartMainThreadWork() throws Exception {
        AndroidUiDispatcher main = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        Choreographer choreographer = main.getChoreographer();
        Field scheduled = Choreographer.class.getDeclaredField("mFrameScheduled");
        Field last = Choreographer.class.getDeclaredField("mLastFrameTimeNanos");
        Field handler = AndroidUiDispatcher.class.getDeclaredField("handler");
        Field dispatch = AndroidUiDispatcher.class.getDeclaredField("dispatchCallback");
        for (Field field : new Field[]{scheduled, last, handler, dispatch}) {
            field.setAccessible(true);
        }
        scheduled.setBoolean(choreographer, false);
        last.setLong(choreographer, 0);
        Choreographer.FrameCallback callback = (Choreographer.FrameCallback) dispatch.get(main);
        choreographer.removeFrameCallback(callback);
        choreographer.postFrameCallback(callback);
        ((Handler) handler.get(main)).post((Runnable) callback);
    }

    /** Starts the app from the launcher, as a tap on its icon does after the app was closed. */
    public Activity launch() {
        while (!stack.isEmpty()) {
            close(stack.removeLast());
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent, -1);
        settle();
        return current();
    }

    /** The demo retailer that the backend stand-in seeds, and the app PIN the tests choose. */
    public static final String USER = "9876543210", PASSWORD = "demo@123", PIN = "1234";

    /**
     * Past the first start (language, welcome and PIN chosen before), from the launcher: the PIN,
     * then the login of the demo retailer, to the home screen.
     */
    public Activity home() {
        return home(USER, PASSWORD);
    }

    /** The same, logging in another user the backend stand-in knows. */
    public Activity home(String user, String password) {
        SessionManager session = new SessionManager(app);
        session.setFirstTimeUser(false);
        session.setPinCode(PIN);
        launch();
        for (char digit : PIN.toCharArray()) {
            click("button_" + digit);
        }
        type("input_username", user);
        type("input_password", password);
        click("btn_login");
        return current();
    }

    /** Starts one of the app's screens directly, as the system's activity manager can. */
    public Activity open(Class<? extends Activity> screen) {
        start(new Intent(app, screen), -1);
        settle();
        return current();
    }

    /**
     * Starts the screen of the manifest with this class name, with or without its package under
     * com.misaria (the start command's open).
     */
    public Activity open(String name) {
        try {
            for (ActivityInfo screen : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                if (screen.name.equals(name) || screen.name.endsWith("." + name)) {
                    return open(Class.forName(screen.name).asSubclass(Activity.class));
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("no screen " + name);
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.getLast().activity();
    }

    private void start(Intent intent, int requestCode) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            events.add("(no such screen: " + intent.getComponent().getClassName() + ")");
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                close(stack.removeLast());
            }
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                && stack.stream().anyMatch(e -> e.activity().getClass() == type)) {
            while (stack.getLast().activity().getClass() != type) {
                close(stack.removeLast());
            }
            close(stack.removeLast());
        }
        if (!stack.isEmpty() && !stack.getLast().activity().isFinishing()) {
            stack.getLast().controller.pause().stop();
        }
        stack.add(new Entry(Robolectric.buildActivity(type, intent).setup(), requestCode));
    }

    private void close(Entry entry) {
        try {
            Activity activity = entry.activity();
            if (!activity.isDestroyed()) {
                entry.controller.pause().stop().destroy();
            }
        } catch (RuntimeException e) {
            events.add("(closing " + entry.activity().getClass().getSimpleName() + " failed: " + e + ")");
        }
    }

    /** Starts what the app asked to start and drops what it finished; true when anything changed. */
    private boolean follow() {
        boolean changed = false;
        if (stack.isEmpty()) {
            return false;
        }
        ShadowActivity shadow = shadowOf(stack.getLast().activity());
        ShadowActivity.IntentForResult next;
        while ((next = shadow.getNextStartedActivityForResult()) != null) {
            changed = true;
            Intent intent = next.intent;
            ResolveInfo target = intent.getComponent() == null ? app.getPackageManager().resolveActivity(intent, 0) : null;
            if (target != null && target.activityInfo.packageName.equals(app.getPackageName())) {
                intent = new Intent(intent).setClassName(app, target.activityInfo.name);
            }
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) && next.requestCode >= 0) {
                // The phone's camera app: a photo is taken and handed back as its "data" bitmap.
                Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
                photo.eraseColor(Color.rgb(96, 125, 139));
                events.add("(camera: a photo was taken)");
                shadow.callOnActivityResult(next.requestCode, Activity.RESULT_OK, new Intent().putExtra("data", photo));
                continue;
            } else if (Intent.ACTION_PICK.equals(intent.getAction()) && ContactsContract.CommonDataKinds.Phone.CONTENT_URI.equals(intent.getData())) {
                // The contacts app: the person picks the first saved contact.
                shadow.callOnActivityResult(next.requestCode, Activity.RESULT_OK,
                        new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "0")));
                continue;
            }
            if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName())) {
                events.add("(outside the app: " + intent + ")");
                if (next.requestCode >= 0) {
                    awaitingOutside = stack.getLast().activity();
                    outsideRequestCode = next.requestCode;
                }
                continue;
            }
            start(intent, next.requestCode);
            stack.getLast().request = next.intent;
            shadow = shadowOf(stack.getLast().activity());
        }
        boolean top = false;
        for (Iterator<Entry> it = stack.descendingIterator(); it.hasNext(); ) {
            Entry entry = it.next();
            if (entry.activity().isFinishing() || entry.activity().isDestroyed()) {
                top |= entry == stack.getLast();
                int index = stack.indexOf(entry);
                it.remove();
                close(entry);
                if (entry.requestCode >= 0 && index > 0) {
                    ShadowActivity finished = shadowOf(entry.activity());
                    ShadowActivity waiting = shadowOf(stack.get(index - 1).activity());
                    try {
                        waiting.receiveResult(entry.request, finished.getResultCode(), finished.getResultIntent());
                    } catch (RuntimeException e) {
                        waiting.callOnActivityResult(entry.requestCode, finished.getResultCode(), finished.getResultIntent());
                    }
                }
                changed = true;
            }
        }
        if (top && !stack.isEmpty()) {
            stack.getLast().controller.restart().resume();
        }
        return changed;
    }

    /**
     * Runs the main looper until the app is quiet: no new screen, no request under way and no work
     * for the main thread for a moment, drawing frames while a view animates. Then lets the clock
     * run on to each delayed step due within a few seconds (splash timers and the like), as the
     * time a person takes to look at the screen.
     */
    public void settle() {
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        long advanced = 0;
        long end = System.currentTimeMillis() + 30000;
        long quiet = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            if (callbacks.stream().anyMatch(t -> t.getState() == Thread.State.RUNNABLE)) {
                sleep(10);
                continue;
            }
            boolean worked = !looper.isIdle();
            looper.idle();
            worked |= callbackLoopers();
            frames(looper);
            long now = System.currentTimeMillis();
            if (worked || follow() || requests.get() > 0 || networkThreadsBusy()) {
                quiet = now;
            } else if (now - quiet > 150) {
                Duration next = looper.getNextScheduledTaskTime();
                long wait = Math.max(0, next.toMillis() - SystemClock.uptimeMillis());
                if (next.isZero() || advanced + wait > 5000) {
                    break;
                }
                // Frames of an animation keep coming: run on at once while they change nothing.
                looper.idleFor(Duration.ofMillis(wait));
                advanced += wait;
                // A step of the clock that started nothing (a marquee's frame) needs no new wait.
                if (follow() || requests.get() > 0) {
                    quiet = now;
                }
            }
            sleep(10);
        }
    }

    /**
     * Runs the work of each callback thread that loops for a UI of its own, on that thread while
     * this one waits. Such a looper is paused once it waits for work, as its views are touched from
     * here too (a dialog's button clicked, its window drawn): one thread at a time works on them.
     */
    private boolean callbackLoopers() {
        boolean worked = false;
        for (Looper own : ShadowLooper.getAllLoopers()) {
            if (!callbacks.contains(own.getThread())) {
                continue;
            }
            ShadowPausedLooper shadow = Shadow.extract(own);
            if (!shadow.isPaused() && own.getQueue().isPolling()) {
                shadow.pause();
            }
            if (shadow.isPaused() && !shadow.isIdle()) {
                shadow.idle();
                worked = true;
            }
        }
        return worked;
    }

    /**
     * Draws each shown window that changed since it was last drawn, as the display does, frame
     * after frame while a scroll or animation asks for the next one (a drawer sliding open).
     */
    private void frames(ShadowPausedLooper looper) {
        for (int frame = 0; frame < 40; frame++) {
            boolean drawn = false;
            for (View root : roots()) {
                if (root.isDirty() && root.getWidth() > 0 && root.getHeight() > 0) {
                    try {
                        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
                        drawn = true;
                    } catch (RuntimeException e) {
                        return;
                    }
                }
            }
            looper.idle();
            Duration next = looper.getNextScheduledTaskTime();
            long wait = next.toMillis() - SystemClock.uptimeMillis();
            if (!drawn || next.isZero() || wait > 17) {
                return;
            }
            looper.idleFor(Duration.ofMillis(Math.max(0, wait)));
        }
    }

    /**
     * True while a network thread of the libraries the app's SDKs use is working (running, or held
     * by a lock such as a class being loaded; not parked): a Volley dispatcher (the AEPS SDK makes
     * its own request queues) or a coroutine worker (the eKYC SDK's OkHttp calls).
     */
    private static boolean networkThreadsBusy() {
        ThreadGroup group = Thread.currentThread().getThreadGroup();
        while (group.getParent() != null) {
            group = group.getParent();
        }
        Thread[] threads = new Thread[group.activeCount() + 16];
        int count = group.enumerate(threads, true);
        for (int i = 0; i < count; i++) {
            Thread.State state = threads[i].getState();
            if ((state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED) && (threads[i] instanceof NetworkDispatcher
                    || threads[i].getName().startsWith("DefaultDispatcher-worker"))) {
                return true;
            }
        }
        return false;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---- actions ----

    public void type(String id, String text) {
        View view = find(id);
        SemanticsNode field = view == null ? node(id, SemanticsActions.INSTANCE.getSetText()) : null;
        if (field != null) {
            AccessibilityAction<kotlin.jvm.functions.Function1<AnnotatedString, Boolean>> setText =
                    get(field, SemanticsActions.INSTANCE.getSetText());
            setText.getAction().invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
            settle();
            return;
        }
        if (!(view instanceof TextView)) {
            throw new IllegalArgumentException("no input " + id);
        }
        ((TextView) view).setText(text);
        settle();
    }

    public void click(String idOrText) {
        View view = find(idOrText);
        if (view == null && !stack.isEmpty() && shadowOf(current()).clickMenuItem(menuId(idOrText))) {
            settle();
            return;
        }
        SemanticsNode button = view == null ? node(idOrText, SemanticsActions.INSTANCE.getOnClick()) : null;
        if (button != null) {
            AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> onClick = get(button, SemanticsActions.INSTANCE.getOnClick());
            onClick.getAction().invoke();
            settle();
            return;
        }
        if (view == null) {
            throw new IllegalArgumentException("nothing to click: " + idOrText);
        }
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (!view.performClick() && !(view instanceof CompoundButton)) {
            tap(view);
        }
        settle();
    }

    public void longClick(String id) {
        View view = find(id);
        if (view == null) {
            throw new IllegalArgumentException("nothing to click: " + id);
        }
        view.performLongClick();
        settle();
    }

    /** Picks row n of a list, grid, spinner or recycler view, or tab n of a tab bar. */
    public void pick(String id, int n) {
        View view = find(id);
        if (view instanceof AutoCompleteTextView) {
            // Robolectric keeps the window hidden, so the suggestion list is opened here.
            AutoCompleteTextView box = (AutoCompleteTextView) view;
            box.showDropDown();
            ListView list = ((ListPopupWindow) ReflectionHelpers.getField(box, "mPopup")).getListView();
            list.performItemClick(list.getAdapter().getView(n, null, list), n, list.getAdapter().getItemId(n));
        } else if (view instanceof Spinner) {
            ((Spinner) view).setSelection(n);
        } else if (view instanceof TabLayout) {
            ((TabLayout) view).getTabAt(n).select();
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            View row = list.getAdapter().getView(n, null, list);
            if (!list.performItemClick(row, n, list.getAdapter().getItemId(n))) {
                events.add("(row " + n + " of " + id + " does nothing)");
            }
        } else if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.scrollToPosition(n);
            layout(list);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(n);
            if (holder == null) {
                throw new IllegalArgumentException("no row " + n + " in " + id);
            }
            // A list inside a scrolling page: the page scrolls the row into view first.
            holder.itemView.requestRectangleOnScreen(new Rect(0, 0, holder.itemView.getWidth(), holder.itemView.getHeight()), true);
            layout(list);
            if (!holder.itemView.performClick()) {
                tap(holder.itemView);
            }
        } else {
            throw new IllegalArgumentException("no list " + id);
        }
        settle();
    }

    public void back() {
        Dialog dialog = dialog();
        if (awaitingOutside != null) {
            // Back leaves the other app unfinished: the waiting screen gets "cancelled".
            if (awaitingOutside == current()) {
                shadowOf(awaitingOutside).callOnActivityResult(outsideRequestCode, Activity.RESULT_CANCELED, null);
            }
            awaitingOutside = null;
        } else if (dialog != null) {
            dialog.onBackPressed();
        } else if (current() != null) {
            current().onBackPressed();
        }
        settle();
    }

    /** A finger's tap at the middle of the view, for lists that listen to touches, not clicks. */
    private void tap(View view) {
        // Scrolled into sight first, as a person scrolls to what they want to touch.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    private static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
    }

    private int menuId(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        return id == 0 ? -1 : id;
    }

    // ---- finding views ----

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            roots.add(popup.getContentView());
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        return roots;
    }

    /** The latest dialog still showing over the current screen (one left by a screen below is hidden). */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context owner = shown.get(i).getContext();
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (shown.get(i).isShowing() && (!(owner instanceof Activity) || owner == current())) {
                return shown.get(i);
            }
        }
        return null;
    }

    /**
     * The shown view with this id name, else the shown text view that reads this text; failing
     * both, the same inside the shown rows of lists (a button of a list row).
     */
    public View find(String idOrText) {
        for (boolean rows : new boolean[]{false, true}) {
            for (boolean byId : new boolean[]{true, false}) {
                for (View root : roots()) {
                    View view = find(root, idOrText, byId, rows);
                    if (view != null) {
                        return view;
                    }
                }
            }
        }
        return null;
    }

    private View find(View view, String key, boolean byId, boolean rows) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (byId ? key.equals(idName(view))
                : view instanceof TextView && key.equalsIgnoreCase(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup && (rows || !(view instanceof AdapterView))) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (offPage(group, group.getChildAt(i))) {
                    continue;
                }
                View found = find(group.getChildAt(i), key, byId, rows);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A page of a view pager that is not the one on the screen. */
    private static boolean offPage(ViewGroup group, View child) {
        return group instanceof ViewPager && (child.getRight() <= group.getScrollX()
                || child.getLeft() >= group.getScrollX() + group.getWidth());
    }

    private String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() <= 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- Compose screens, through their semantics (as accessibility services see them) ----

    /**
     * The semantics nodes of a Compose view, merged as accessibility sees them, in order. Compose
     * lays out changed content when the view draws, which this host doesn't; it is laid out here.
     */
    private static List<SemanticsNode> nodes(View compose) {
        ViewRootForTest root = (ViewRootForTest) compose;
        root.measureAndLayoutForTest();
        List<SemanticsNode> nodes = new ArrayList<>();
        LinkedList<SemanticsNode> todo = new LinkedList<>();
        todo.add(root.getSemanticsOwner().getRootSemanticsNode());
        while (!todo.isEmpty()) {
            SemanticsNode node = todo.removeFirst();
            nodes.add(node);
            todo.addAll(0, node.getChildren());
        }
        return nodes;
    }

    private static <T> T get(SemanticsNode node, SemanticsPropertyKey<T> key) {
        return SemanticsConfigurationKt.getOrNull(node.getConfig(), key);
    }

    /** A node's texts (for a text field: its label), in one line. */
    private static String text(SemanticsNode node) {
        List<AnnotatedString> texts = get(node, SemanticsProperties.INSTANCE.getText());
        List<String> parts = new ArrayList<>();
        for (AnnotatedString text : texts == null ? Collections.<AnnotatedString>emptyList() : texts) {
            parts.add(text.getText().trim().replace('\n', ' '));
        }
        return String.join(" | ", parts);
    }

    /** The shown Compose node that reads this text and offers this action, or null. */
    private SemanticsNode node(String text, SemanticsPropertyKey<?> action) {
        List<View> composes = new ArrayList<>();
        for (View root : roots()) {
            composeViews(root, composes);
        }
        for (View compose : composes) {
            for (SemanticsNode node : nodes(compose)) {
                if (get(node, action) != null && text.equalsIgnoreCase(text(node))) {
                    return node;
                }
            }
        }
        return null;
    }

    private static void composeViews(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewRootForTest) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                composeViews(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    // ---- the screen as text ----

    /** What a person sees now: the screen's name, its texts, inputs, buttons and list rows. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity activity = current();
        out.append("== ").append(activity == null ? "(the app has closed)" : activity.getClass().getSimpleName()).append(" ==\n");
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            if (i < roots.size() - 1) {
                out.append(i == 0 && roots.size() == 3 ? "-- popup --\n" : "-- dialog --\n");
            } else if (roots.size() > 1) {
                out.append("-- under it --\n");
            }
            dump(roots.get(i), out);
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        for (String event : events) {
            out.append(event).append('\n');
        }
        events.clear();
        return out.toString();
    }

    private void dump(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewRootForTest) {
            for (SemanticsNode node : nodes(view)) {
                String text = text(node);
                AnnotatedString value = get(node, SemanticsProperties.INSTANCE.getEditableText());
                if (value != null) {
                    out.append("input \"").append(text).append("\" = \"").append(value.getText()).append("\"\n");
                } else if (get(node, SemanticsActions.INSTANCE.getOnClick()) != null) {
                    out.append("button \"").append(text).append("\"\n");
                } else if (!text.isEmpty()) {
                    out.append("text: ").append(text).append('\n');
                }
            }
            return;
        }
        String id = idName(view);
        if (view instanceof EditText) {
            EditText input = (EditText) view;
            out.append("input ").append(id);
            if (input.getHint() != null) {
                out.append(" (").append(input.getHint()).append(')');
            }
            out.append(" = \"").append(input.getText()).append("\"\n");
            if (view instanceof AutoCompleteTextView && ((AutoCompleteTextView) view).enoughToFilter()) {
                ListAdapter suggestions = ((AutoCompleteTextView) view).getAdapter();
                out.append("suggestions ").append(id).append(":\n");
                for (int i = 0; suggestions != null && i < suggestions.getCount(); i++) {
                    out.append("  ").append(i).append(": ").append(suggestions.getItem(i)).append('\n');
                }
            }
        } else if (view instanceof CompoundButton) {
            CompoundButton check = (CompoundButton) view;
            out.append(id == null ? "check" : "check " + id).append(check.isChecked() ? " [x] " : " [ ] ").append(check.getText()).append('\n');
        } else if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            out.append("choice ").append(id).append(" = ").append(rowText(spinner, spinner.getSelectedItemPosition())).append('\n');
            rows(spinner, id, out);
            return;
        } else if (view instanceof AdapterView) {
            rows((AdapterView<?>) view, id, out);
            return;
        } else if (view instanceof RecyclerView && rows((RecyclerView) view, id, out)) {
            return;
        } else if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (view.isClickable() && id != null) {
                out.append("button ").append(id).append(" \"").append(text).append("\"\n");
            } else if (!text.isEmpty()) {
                out.append(id == null ? "text" : "text " + id).append(": ").append(text.replace('\n', ' ')).append('\n');
            }
        } else if (view.isClickable() && id != null && (view instanceof ImageView || !(view instanceof ViewGroup))) {
            out.append("button ").append(id).append('\n');
        } else if (view.isClickable() && id != null) {
            out.append("button ").append(id).append(" \"").append(texts(view)).append("\"\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (offPage(group, group.getChildAt(i))) {
                    continue;
                }
                dump(group.getChildAt(i), out);
            }
        }
    }

    private void rows(AdapterView<?> list, String id, StringBuilder out) {
        if (list.getAdapter() == null) {
            return;
        }
        out.append("list ").append(id).append(":\n");
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.append("  ").append(i).append(": ").append(rowText(list, i)).append('\n');
        }
    }

    private String rowText(AdapterView<?> list, int position) {
        if (position < 0 || list.getAdapter() == null || position >= list.getAdapter().getCount()) {
            return "";
        }
        return texts(list.getAdapter().getView(position, null, list));
    }

    /** False for a list that hands out views it already shows (a drawer menu): those are shown as they are. */
    private boolean rows(RecyclerView list, String id, StringBuilder out) {
        RecyclerView.Adapter adapter = list.getAdapter();
        if (adapter == null) {
            return true;
        }
        StringBuilder rows = new StringBuilder("list ").append(id).append(":\n");
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A shown row as it is (a drawer's header row can't be made twice), else a new one.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder == null) {
                holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
            }
            rows.append("  ").append(i).append(": ").append(texts(holder.itemView)).append('\n');
        }
        out.append(rows);
        return true;
    }

    /** The texts shown in a view and its children, in one line. */
    private static String texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return String.join(" | ", texts);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                texts.add(text.replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
