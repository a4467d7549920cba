/*
 * Gives the names used by the library branches of the screens' merged classes the fields and
 * members they refer to. Method bodies do one of these: nothing; return null, zero, false, true,
 * Unit, this, a static field or a new bare object; hand back an argument; or do a small
 * computation (yk4's clamps, RangePacker.pack and the equality tests). No constructor here keeps
 * its arguments except w12's. Shared state exists only in static fields such as those of sx2,
 * Measurer and the marker constants, and no call order is needed.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.view.View;

import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/*
 * Declarations for the dead library branches inside reached files. R8 merged library lambdas and
 * helpers (Compose foundation and text internals, kotlinx channels, WorkManager, CameraX) into the
 * classes the screens use; the real libraries now do that work, and nothing constructs those
 * branches. These give them the members they name so the files compile; no app path runs them.
 * Each group names the file and cases that use it.
 */

// MainThreadUtils: getMainExecutor (CameraX) and collectFlow (kotlinx launch).

final class MainThreadExecutor extends ScheduledThreadPoolExecutor {
    /**
     * super(1) gives the scheduled pool one core thread, so submitted tasks run one at a time; the
     * handler argument is not kept.
     */
    MainThreadExecutor(Handler handler) {
        super(1);
    }
}

interface Provider2 {
}

enum StartMode {
    DEFAULT
}

interface JobHandle {
}

final class LaunchedBlock {
    LaunchedBlock(Provider2 context, StartMode start, BinaryFunction block, byte kind) {
    }
}

final class JobHandles {
    /**
     * Returns null whatever block is passed.
     */
    static JobHandle of(LaunchedBlock block) {
        return null;
    }
}

// ActionRunner 8-13 and default (WorkManager constraint controller, CameraX, text selection).

final class i {
}

final class sx2 {
    /**
     * Every field is static, so all users of sx2 read and write one shared set. c is a plain
     * HashMap with no locking of its own, while a and d start null and e starts false.
     */
    static final Object b = new Object();
    static final Map c = new java.util.HashMap();
    static ConnectivityManager.NetworkCallback a;
    static Object d;
    static boolean e;
}

final class oo1 {
    /**
     * Returns a fresh instance on each call, so two calls never yield the same object; c discards
     * its tag and message.
     */
    static oo1 g() {
        return new oo1();
    }

    void c(String tag, String message) {
    }
}

final class gs3 {
    static final String a = "";
}

final class tz2 {
}

final class eu0 {
    Object a;
    List b;
    th2 c;
}

final class hx1 implements Function1 {
    hx1(tz2 key, byte kind) {
    }

    @Override
    public Object invoke(Object value) {
        // Answers false for every value, whatever key and kind the constructor received.
        return false;
    }
}

class hv {
}

/**
 * kr extends hv, so d63.a can hold a kr; its c returns null for every characteristics key.
 */
final class kr extends hv {
    Object c(CameraCharacteristics.Key key) {
        return null;
    }
}

final class d63 {
    hv a;
}

final class qi {
}

final class b43 {
    static qi a;
}

final class i63 {
    Stream c;

    /**
     * The nested class is static, so a Stream can be created without an enclosing i63.
     */
    static final class Stream {
        Object S;
    }
}

final class lx4 {
    static void a(PendingIntent intent) {
    }
}

enum ud0 {
    UNDISPATCHED
}

final class ly4 {
    /**
     * Returns null and never invokes block, whatever scope, start mode or defaults mask it is
     * given.
     */
    static Object e(rd0 scope, Object context, ud0 start, kc3 block, int defaults) {
        return null;
    }
}

final class kc3 {
    kc3(byte kind, Object continuation, d11 action) {
    }
}

final class w12 {
    /**
     * w12 is the one class here whose constructor stores its argument, in the final field a.
     */
    final long a;

    w12(long a) {
        this.a = a;
    }
}

final class de_2 {
    String T;
}

/**
 * b61 declares no constants, and the switch map below is zero-length to match, so no ordinal is
 * ever looked up in it.
 */
enum b61 {
}

final class hc3 {
    static final int[] $SwitchMap$unnamed$b61 = new int[0];
}

final class kd3 {
    static int c;
}

final class ec3 {
    State r;
    ik1 d;
    ec3 b;

    w12 g() {
        return null;
    }

    de_2 k() {
        return null;
    }

    xd1 l() {
        return null;
    }

    /**
     * Hands the offset back unchanged, so o(7) is 7.
     */
    int o(int offset) {
        return offset;
    }
}

final class ik1 {
    ik1 a;
    Object b;

    ed3 d() {
        return null;
    }
}

final class ed3 {
    dd3 a;

    /**
     * Returns 0 for every position.
     */
    long d(long position) {
        return 0L;
    }
}

final class dd3 {
    ev1 b;

    float d(int line) {
        return 0f;
    }

    float e(int line) {
        return 0f;
    }
}

final class ev1 {
    int d(int offset) {
        return 0;
    }

    float f(int line) {
        return 0f;
    }

    float b(int line) {
        return 0f;
    }
}

final class yk4 {
    /**
     * Clamps by taking min with max first and then max with min, so c(15, 0, 10) gives 10 and
     * c(-3, 0, 10) gives 0. When min exceeds max the result is min, so c(5, 10, 0) gives 10.
     */
    static int c(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    static float b(float value, float min, float max) {
        // Math.min and Math.max return NaN if either input is NaN, so a NaN value comes back as
        // NaN rather than being clamped.
        return Math.max(min, Math.min(max, value));
    }
}

final class xd1 {
    long a;
    long b;

    static boolean a(long first, long second) {
        // Compares the packed longs bit for bit with ==.
        return first == second;
    }
}

final class s60 {
    Object T;
}

final class mv {
    Executor a;
}

final class tv {
    void a(rv key, u value) {
    }
}

enum rv {
    THREAD
}

final class u {
    u(Executor executor, byte kind) {
    }
}

final class xb {
    static xb b;

    /**
     * A static method may share the name b with the static field above, because Java keeps fields
     * and methods apart; this one returns null.
     */
    static vb b(xb owner, String name) {
        return null;
    }
}

final class vb {
}

final class ub implements ThreadFactory {
    ub(int priority, vb name) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Each call makes a new, unstarted Thread for the runnable; the priority and name given to
        // the constructor are not applied to it.
        return new Thread(runnable);
    }
}

// ScreenLambdas 2, 3, 10, 11 and default (channel error, list items, magnifier, typeface span, press).

final class lg4 {
    static void a(d11 handler, Object element, id0 context) {
    }
}

final class Item {
}

final class ItemsHolder {
    /**
     * Each holder gets its own empty list, and emit adds nothing to it, so it stays empty.
     */
    final List items = new java.util.ArrayList();

    void emit(Item item, ScreenComposer composer, int changed) {
    }
}

final class a13 {
    static Object b(Object calculation) {
        return null;
    }
}

final class vh3 {
}

final class vu2 {
    static vh3 b;
    static long c;
}

final class sd {
}

final class yc {
    sd c;

    /**
     * Keeps none of its arguments, so c stays null after construction.
     */
    yc(w12 initial, vh3 converter, w12 threshold, int defaults) {
    }
}

final class l implements r11 {
    l(r23 target, yc animatable, Object continuation, byte kind) {
    }

    @Override
    public Object invoke(Object first, Object second) {
        return null;
    }
}

final class rx1 implements b11 {
    rx1(sd state, byte kind) {
    }
}

final class ca {
    Object T;
}

final class kz0 {
    int a;
}

final class lz0 {
    int a;
}

final class r13 {
    mz0 c;
    kz0 d;
    lz0 e;
    e83 f;
}

final class oj3 {
    Object S;
}

final class py0 {
    oj3 b(e83 family, mz0 weight, int synthesis, int variation) {
        return null;
    }
}

final class a73 {
    Object U;

    a73(oj3 resolved, a73 previous) {
    }
}

final class da {
    Object W;
    a73 b0;
}

final class ry0 {
    ry0(Typeface typeface, byte kind) {
    }
}

final class ob3 {
}

final class tv1 {
}

final class us2 implements d11 {
    us2(rw1 interactions, tv1 source, byte kind) {
    }

    @Override
    public Object invoke(Object value) {
        return null;
    }
}

final class rb3 implements PointerInputEventHandler {
    rb3(rd0 scope, rw1 interactions, tv1 source, rw1 handler) {
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        // Returning Unit rather than the suspension marker tells the coroutine machinery that the
        // call finished at once, and the continuation is never resumed.
        return kotlin.Unit.INSTANCE;
    }
}

final class q73 {
    static vt1 a(Object modifier, tv1 key, PointerInputEventHandler handler) {
        // Ignores all three arguments and returns the static st1.a.
        return st1.a;
    }
}

// ActionDispatcher 0-3 and DialogButtonRenderer default (indicator box, measure blocks).

final class tb0 {
    long c;
}

final class ln {
    static void a(Object modifier, ScreenComposer composer, int changed) {
    }
}

final class wb0 {
    static float f;
    static float g;
}

final class ul4 {
    /**
     * Read once, when ul4 is initialised, from DefaultShapes.RECTANGLE.
     */
    static final UiShape a = DefaultShapes.RECTANGLE;
}

interface vr1 {
    /**
     * Declares three abstract members with no implementation in this file.
     */
    int R(float value);

    Object n0(int width, int height, pq0 lines, u1 place);

    Object O(int width, int height, pq0 lines, u0 rulers, n6 place);
}

final class xa0 {
    long a;
}

final class ia2 {
    int S;
    int T;
}

interface or1 {
    ia2 e(long constraints);
}

final class ya0 {
    static long i(int horizontal, int vertical, long constraints) {
        // Returns constraints unchanged, whatever the horizontal and vertical amounts.
        return constraints;
    }
}

final class u1 {
    u1(ia2 placeable, int inset, byte kind) {
    }
}

final class u0 {
    u0(byte kind) {
    }
}

final class n6 {
    n6(ia2 placeable, byte kind) {
    }
}

final class hz2 {
    static Object f;
}

interface LayoutContext {
}

interface UnaryFunction {
}

final class PlaceLambda implements UnaryFunction {
    PlaceLambda(ia2 placeable, byte kind) {
    }
}

// ComposeLambda 0, 1, 2 and 5 (other libraries' composables and the slider's stop indicator).

final class ContentState {
}

final class StateContentKt {
    static void StateContent(ContentState state, ScreenComposer composer, int changed, int enabled) {
    }
}

final class ActionContentKt {
    static void ActionContent(boolean enabled, b11 onAction, ScreenComposer composer, int changed) {
    }
}

final class ConnectionHost {
}

final class ConnectionScreenKt {
    static void ConnectionScreen(ConnectionHost host, boolean enabled, ScreenComposer composer, int changed) {
    }
}

final class IndicatorColors {
    /**
     * Returns 0L for all four combinations of enabled and active.
     */
    long color(boolean enabled, boolean active) {
        return 0L;
    }
}

final class IndicatorDefaults {
    static float size;
}

final class NestedScrollMath {
    long a;
}

// ScreenContentLambda 0, 2-5, 15, 16 and default (channels, text field, velocity, layout).

final class Payload {
}

final class Holder {
    Object value;
}

final class JobContext {
}

final class OffsetMap {
    /**
     * Maps each offset to itself, so 4 stays 4.
     */
    int transformedToOriginal(int offset) {
        return offset;
    }
}

final class AnnotatedText {
    String text;
}

final class FieldValue {
    AnnotatedText annotated;
    long selection;

    /**
     * Stores nothing, so annotated stays null and selection stays 0 after construction.
     */
    FieldValue(AnnotatedText annotated, long selection, Object composition) {
    }
}

final class SelectionHandleMode {
    /**
     * Null until something assigns it.
     */
    static SelectionHandleMode None;
}

final class FieldSelection {
    void enterSelectionMode(boolean showFloatingToolbar) {
    }

    void setHandlesShown(boolean shown) {
    }

    void setHandleMode(SelectionHandleMode mode) {
    }
}

final class FieldState {
    d11 onValueChange;
}

final class TextFieldNode {
    OffsetMap offsetMap;
    boolean enabled;
    FieldValue fieldValue;
    FieldSelection selectionManager;
    FieldState fieldState;
}

final class TextRanges {
    static int DEFAULT;
}

final class RangePacker {
    static long pack(int start, int end) {
        // Puts start in the high 32 bits and end in the low 32. pack(2, 5) is 0x0000000200000005,
        // and masking end stops a negative end from sign-extending over start.
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}

final class VelocityTracker {
    void add(long position, Object time) {
    }
}

final class Holder2 {
    VelocityTracker tracker;
}

final class PointerSample {
    long position;
}

final class GestureDelta {
}

final class SignalOwner {
}

final class SignalQueue {
    static final OwnerField OWNER = new OwnerField();

    void release(Object owner) {
    }

    static final class OwnerField {
        void set(SignalQueue queue, Object owner) {
        }
    }
}

final class Queue2 {
    void close() {
    }
}

final class DpLength {
    float value;

    /**
     * Float ==: NaN never equals itself, while 0.0f and -0.0f compare equal.
     */
    static boolean same(float first, float second) {
        return first == second;
    }
}

final class LayoutBounds {
    long packed;

    static long copy(long packed, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        // Returns packed unchanged; the four bounds and the defaults mask are not applied.
        return packed;
    }
}

final class BoundsSupport {
    static int constrainHeight(int height, long constraints) {
        // Returns height unchanged, whatever the constraints hold.
        return height;
    }
}

final class PlacedChild {
    int width;
    int height;
}

final class MeasurableChild {
    PlacedChild measure(long constraints) {
        return null;
    }
}

final class PlaceAction {
    PlaceAction(PlacedChild placed, byte kind) {
    }
}

final class NoAlignmentLines {
    static final NoAlignmentLines INSTANCE = new NoAlignmentLines();
}

final class MeasureContext {
    /**
     * Returns 0 for every value, and layout below returns null.
     */
    int roundToPx(float value) {
        return 0;
    }

    Object layout(int width, int height, NoAlignmentLines lines, PlaceAction place) {
        return null;
    }
}

final class ScreenDensity {
}

final class UiLocals {
    /**
     * Fetched once, at class initialisation; it is the LocalDensity composition local object,
     * whose current value can only be read inside a composition.
     */
    static final Object DENSITY = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
}

final class PackedSize {
    PackedSize(long packed) {
    }
}

final class Function1Nested implements Fn1 {
    Function1Nested(ScreenDensity density, MutableCell size, byte kind) {
    }

    @Override
    public Object invoke(Object value) {
        return null;
    }
}

final class KeyToken {
}

final class KeyTokens {
    static KeyToken DEFAULT;
}

final class HandleModifier extends UiModifier {
    HandleModifier(Fn0 center, Fn1 onSize) {
        // Modifier.Companion is the empty modifier chain; center and onSize are not kept.
        super(Modifier.Companion);
    }
}

// GroupComposable 2 (a channel's undelivered element).

final class BufferedChannel {
    Object onUndeliveredElement;
}

final class ChannelMarkers {
    /**
     * A fresh Object is equal to nothing but itself, so this marker can only be matched with ==.
     */
    static final Object NO_VALUE = new Object();
}

final class ContextOwner {
    Object context;
}

final class UndeliveredElements {
    static void call(Object callback, Object element, Object context) {
    }
}

// LobbyFormLambda 0 (a box with semantics around a slot).

final class SimpleLambda implements OneArgCallable {
    SimpleLambda(byte kind) {
    }

    @Override
    public Object invoke(Object value) {
        return null;
    }
}

final class SemanticsModifiers {
    static Object semantics(Object modifier, boolean mergeDescendants, OneArgCallable properties) {
        // Returns the modifier as given; mergeDescendants and properties are not used.
        return modifier;
    }
}

final class DecoratedBox {
    static void render(Object modifier, TwoArgCallable content, ScreenComposer composer, int changed) {
    }
}

// MultiActionTask 0-2, 5-10, 17, 18 and default (Compose runtime, foundation, graphics, WorkManager, CameraX).

final class Releasable {
    void release() {
    }
}

/**
 * Starts at 0 and inherits AtomicInteger's atomic operations unchanged.
 */
final class SharedCounter extends AtomicInteger {
}

final class Tracker {
    Object count;
}

final class Config {
    int slot;
}

final class Rect {
    /**
     * translate returns this, so EMPTY.translate(anything) is still EMPTY.
     */
    static final Rect EMPTY = new Rect(0f, 0f, 0f, 0f);

    Rect(float left, float top, float right, float bottom) {
    }

    Object translate(long offset) {
        return this;
    }
}

final class Measurer {
    /**
     * Static, so one slot is shared by every Measurer; it stays null until it is assigned.
     */
    static Frame CURRENT;
    Object lastProvider;
    boolean lastDirection;
    Rect lastRect;
    Rect rect;
    boolean initialized;
    Owner owner;
}

final class Node {
    Scroller scroller;

    /**
     * Returns null for every node and matcher.
     */
    static Rect targetRect(Node node, Measurer measurer, Object matcher) {
        return null;
    }
}

final class Bounds {
}

final class Request {
    Lazy currentBounds;
    Continuation continuation;
}

final class MutableVector {
    int size;
    Object[] content;

    Object removeAt(int index) {
        return null;
    }
}

final class RequestQueue {
    Object nodes;
}

final class Scroller {
    long requested;
    RequestQueue children;
    boolean hasPending;
    Lazy boundsProvider;

    long relocationOffset(Rect rect, long containerSize, long offset) {
        return 0L;
    }

    long containerSize() {
        return 0L;
    }

    Object scrollDelta(Bounds bounds, long offset) {
        return null;
    }

    /**
     * Reports true for every input.
     */
    static boolean isInView(Scroller scroller, Rect rect, long offset, long size, int defaults) {
        return true;
    }
}

final class Longs {
    static boolean areEqual(long first, long second) {
        return first == second;
    }
}

final class Diagnostics {
    static void report(String message) {
    }
}

final class Owner {
    void invalidate() {
    }
}

final class Applier {
}

final class Slots {
}

final class Scope {
}

final class Snapshot {
    Owner owner;
    boolean flag;
}

final class Controller {
    boolean value;
}

final class Callback extends ConnectivityManager.NetworkCallback {
}

final class Logs {
    static Logs get() {
        return new Logs();
    }

    void debug(String tag, String message) {
    }

    void warning(String tag, String message) {
    }

    void error(String tag, String message, Throwable error) {
    }
}

final class Tags {
    static final String TAG = "";
}

final class ObjectHolder {
    Object value;
}

final class Key {
}

final class Registry {
    /**
     * Always returns null, even after set with the same key, because set stores nothing.
     */
    Object get(Key key) {
        return null;
    }

    void set(Key key, Object value) {
    }
}

final class Density {
    Registry registry;
}

final class LongArrays {
    /**
     * A zero-length array has no elements to change, so this one instance serves every use.
     */
    static final long[] EMPTY = new long[0];
}

final class Child {
    boolean enabled;

    /**
     * Keeps nothing from pool, so enabled starts false.
     */
    Child(Density pool) {
    }
}

final class Outline {
    Rect bounds() {
        return null;
    }
}

final class OutlineProvider {
    Outline create(Object size, Object width, Object height) {
        return null;
    }
}

final class Frame {
    OutlineProvider provider;
    boolean direction;
    Outline result;
    Object size;
    Object width;
    Object height;
}

final class PixelRect {
    int left;
    int top;
    int right;
    int bottom;
}

final class Rects {
    static PixelRect toPixelRect(Rect rect) {
        return null;
    }
}

final class Collector {
    int offset;

    void advance(int delta) {
    }

    /**
     * Returns 0 for every item, and advance leaves offset where it is.
     */
    int positionOf(Item item) {
        return 0;
    }
}

final class Options {
    List entriesFor(Integer group) {
        return null;
    }

    Object snapshot() {
        return null;
    }
}

final class Query {
    static List collect(Collector collector, Object key, int offset, Object filter) {
        return null;
    }
}

final class Entry {
    Integer group;
    int start;

    Entry(int start, Object value, Integer group) {
    }
}

final class ListResult {
    ListResult(List entries, Object snapshot) {
    }
}

final class ExtensionConfig {
    State modeState;
    State settingsState;
    State parametersState;
    State extrasState;
}

final class Mode {
    boolean isEnabled() {
        return false;
    }
}

final class Settings {
    int operatingMode;
}

final class SessionContext {
}

final class Factory {
    Object create(int mode, Settings settings, boolean flag, SessionContext context, Object extra, Map parameters,
            Map extras) {
        return null;
    }
}

final class NullChecks {
    static void reportNull(String name) {
    }
}

final class HostView extends View {
    HostView() {
        // Passes a null Context to View's constructor.
        super(null);
    }
}

final class AttachListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}

final class DetachCallback {
}

final class ViewRegistry {
    List listeners;

    static ViewRegistry of(View view) {
        return null;
    }
}

final class Data {
}

final class WorkState {
    /**
     * RUNNING is a single shared instance, and WorkState does not override equals, so matches are
     * by identity.
     */
    static final WorkState RUNNING = new WorkState();
}

final class WorkSpecRecord {
    WorkState state;
}

final class WorkSpecs {
    WorkSpecRecord getWorkSpec(String id) {
        return null;
    }
}

final class ProgressDao {
    Object database;
}

final class WorkDatabase {
    /**
     * The three transaction methods do nothing, and g and f return null.
     */
    void beginTransaction() {
    }

    void setTransactionSuccessful() {
    }

    void endTransaction() {
    }

    WorkSpecs g() {
        return null;
    }

    ProgressDao f() {
        return null;
    }
}

final class Updater {
    static final String TAG = "";
    WorkDatabase workDatabase;
}

final class ProgressUpdate {
    ProgressUpdate(String id, Data progress) {
    }
}

final class ProgressRunnable implements Runnable {
    ProgressRunnable(ProgressDao dao, ProgressUpdate update, byte kind) {
    }

    @Override
    public void run() {
    }
}

final class Transactions {
    /**
     * Returns without running block, whatever the readOnly and inTransaction flags say.
     */
    static void perform(Object database, boolean readOnly, boolean inTransaction, Runnable block) {
    }
}
