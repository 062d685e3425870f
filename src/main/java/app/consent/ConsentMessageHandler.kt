/*
 * A multi-role class: the `kind` field picks the role, and four untyped slots hold that role's
 * state, filled by whichever constructor built it. Every method casts the slots to the types it
 * expects, so a method called on an object of the wrong kind fails with a ClassCastException. In
 * its kind 4 role it receives method calls on the "plugins.flutter.io/google_mobile_ads/ump"
 * channel and drives consent requests, form loading, showing, disposal, reset and status queries.
 * In its kind 14 role it is a four-map registry of key and parameter serializers and parsers,
 * which `buildKey` sits beside as a checked key assembler. The `r` and `A` callbacks send success
 * and failure to gmsg handlers for kinds 6 and 8, and the kind 2 role runs one-time data-store
 * publishing under a mutex.
 */
package app.consent

import M2.j_2
import N.Q_2
import N.l0_2
import N.n_2
import N2.l_2
import R1.L_2
import R1.S_2
import R1.q_2
import R1.z_2
import U2.T_2
import a3.G_2
import a3.H_2
import a3.o_2
import a3.x_2
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebResourceRequest
import androidx.work.impl.WorkDatabase_Impl
import com.google.android.gms.internal.ads.Aa
import com.google.android.gms.internal.ads.Bl
import com.google.android.gms.internal.ads.Cc
import com.google.android.gms.internal.ads.E6
import com.google.android.gms.internal.ads.E8
import com.google.android.gms.internal.ads.H2_2
import com.google.android.gms.internal.ads.Hv
import com.google.android.gms.internal.ads.Im
import com.google.android.gms.internal.ads.Jv
import com.google.android.gms.internal.ads.Md
import com.google.android.gms.internal.ads.ND
import com.google.android.gms.internal.ads.Sh
import com.google.android.gms.internal.ads.Sv
import com.google.android.gms.internal.ads.Tv
import com.google.android.gms.internal.ads.Ve
import com.google.android.gms.internal.ads.W9
import com.google.android.gms.internal.ads.Yd
import com.google.android.gms.internal.ads.Yu
import com.google.android.gms.internal.ads.Zx
import com.google.android.gms.internal.ads.`as`
import com.google.android.gms.internal.ads.aw
import com.google.android.gms.internal.ads.bw
import com.google.android.gms.internal.ads.c8
import com.google.android.gms.internal.ads.c9
import com.google.android.gms.internal.ads.cp
import com.google.android.gms.internal.ads.d8
import com.google.android.gms.internal.ads.ds
import com.google.android.gms.internal.ads.dv
import com.google.android.gms.internal.ads.dw
import com.google.android.gms.internal.ads.e8
import com.google.android.gms.internal.ads.ep
import com.google.android.gms.internal.ads.ew
import com.google.android.gms.internal.ads.fm
import com.google.android.gms.internal.ads.fv
import com.google.android.gms.internal.ads.fw
import com.google.android.gms.internal.ads.g6
import com.google.android.gms.internal.ads.i6
import com.google.android.gms.internal.ads.ms
import com.google.android.gms.internal.ads.ns
import com.google.android.gms.internal.ads.nu
import com.google.android.gms.internal.ads.ou
import com.google.android.gms.internal.ads.q6
import com.google.android.gms.internal.ads.re
import com.google.android.gms.internal.ads.rp
import com.google.android.gms.internal.ads.rq
import com.google.android.gms.internal.ads.ye
import i1.k_2
import j1.p_2
import j1.r_2
import l1.B_2
import org.json.JSONException
import org.json.JSONObject
import s3.X_2
import java.net.URISyntaxException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.HashMap
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * Suppressions cover the unchecked slot casts and the members some kinds never use.
 */
@Suppress("UNCHECKED_CAST", "unused", "DEPRECATION")
class ConsentMessageHandler : l_2, nu {

    /**
     * Set once by a constructor and read by `A` and `r` to choose a branch. The fixed values are 0
     * for the singleton, 1 for the work database, 2 for the data store, 4 for the channel handler,
     * 5, 7, 9, 14 and 15; the two generic constructors take the value from the caller.
     */
    @JvmField
    val kind: Int

    /**
     * Role-dependent: the form registry for kind 4, the key-serializer map for kind 14, the mutex
     * for kind 2, the parameters for `buildKey` and the ad web view for the open gmsg.
     */
    @JvmField
    var first: Any? = null

    /**
     * Role-dependent: the Context for kind 4, the key-parser map for kind 14, the deferred for
     * kind 2, the AES key material for `buildKey` and the gmsg params or helper.
     */
    @JvmField
    var second: Any? = null

    /**
     * Role-dependent: the cached consent manager for kind 4, the parameter-serializer map for kind
     * 14, the init task list for kind 2, the HMAC key material for `buildKey` and the gmsg action
     * or callback.
     */
    @JvmField
    var third: Any? = null

    /**
     * Role-dependent: the activity for kind 4, which stays null until attached, the
     * parameter-parser map for kind 14, the data store for kind 2, the optional key ID for
     * `buildKey` and the gmsg target handler.
     */
    @JvmField
    var fourth: Any? = null

    companion object {
        /**
         * Assigned only by `getInstance`; once set, it is never replaced.
         */
        @JvmStatic
        var instance: ConsentMessageHandler? = null

        /**
         * Synchronized so that concurrent first calls cannot build two handlers. Once `instance`
         * exists, later `context` and `a_` arguments are ignored.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, a_: K0.a_2): ConsentMessageHandler {
            if (instance == null) {
                val handler = ConsentMessageHandler(0)
                // The application context is passed to all four helpers, so the long-lived
                // singleton does not hold on to an activity context.
                val appContext = context.applicationContext
                handler.first = a_2(appContext, a_)
                handler.second = b_2(appContext, a_)
                handler.third = g_2(appContext, a_)
                handler.fourth = h_2(appContext, a_)
                instance = handler
            }
            return instance!!
        }

        /**
         * Copies a WebResourceRequest into an `o_2`. A null url or method throws
         * IllegalStateException, while null headers become an empty HashMap.
         */
        @JvmStatic
        fun createRequest(request: WebResourceRequest): o_2 {
            val urlString: String? = request.url.toString()
            val isForMainFrame = request.isForMainFrame
            val hasGesture = request.hasGesture()
            val method: String? = request.method
            val requestHeaders: Map<String, String>? = request.requestHeaders ?: HashMap<String, String>()
            val isRedirect = request.isRedirect
            return o_2().apply {
                this.a = urlString ?: throw IllegalStateException("Nonnull field \"url\" is null.")
                this.b = isForMainFrame
                this.c = isRedirect
                this.d = hasGesture
                this.e = method ?: throw IllegalStateException("Nonnull field \"method\" is null.")
                this.f = requestHeaders ?: throw IllegalStateException("Nonnull field \"requestHeaders\" is null.")
            }
        }

        /**
         * Builds a version report from two runtime lookups, one runtime module version for
         * "com.google.android.gms.ads.dynamite" and fixed constants.
         */
        @JvmStatic
        fun buildVersionJson(context: Context): JSONObject {
            val versionObj = JSONObject()
            // A JSONException is swallowed, so the caller gets whatever keys were put before the
            // failure.
            try {
                versionObj.put("js", Cc.b().j)
                versionObj.put("mf", E6.a.o())
                versionObj.put("cl", "575948185")
                versionObj.put("rapid_rc", "dev")
                versionObj.put("rapid_rollup", "HEAD")
                versionObj.put("admob_module_version", 12451000)
                versionObj.put("dynamite_local_version", 233702200)
                versionObj.put("dynamite_version", L1.f_2.d(context, "com.google.android.gms.ads.dynamite", false))
                versionObj.put("container_version", 12451000)
            } catch (e: JSONException) {
            }
            return versionObj
        }
    }

    /**
     * Sets only `kind`; all slots stay null until the caller fills them, as `getInstance` does.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Registers this object as the handler for the UMP channel and keeps the context that
     * `getConsentManager` and form loading need. `fourth` is left null, so the request and show
     * calls report error "0" until an activity is stored there.
     */
    constructor(messenger: N2.f_2, context: Context) {
        kind = 4
        val registry = W2.c_2()
        first = registry
        N1.e_2(messenger, "plugins.flutter.io/google_mobile_ads/ump", N2.q_2(registry), 10).W(this)
        second = context
    }

    /**
     * `first` gets a fresh plain object, `second` the application context and `fourth` the
     * callback, while `third` stays null.
     */
    constructor(context: Context, callback: c9) {
        kind = 7
        first = Any()
        second = context.applicationContext
        fourth = callback
    }

    constructor(owner: re, target: ye, key: Long?, tag: String?) {
        kind = 9
        third = owner
        fourth = target
        first = key
        second = tag
    }

    /**
     * The two new BooleanArrays are sized by `source.a` and start all false.
     */
    constructor(source: ND, flags: BooleanArray?) {
        kind = 15
        first = source
        second = flags
        val size = source.a
        third = BooleanArray(size)
        fourth = BooleanArray(size)
    }

    /**
     * Argument order differs from slot order: the first parameter lands in `fourth` and the next
     * three fill `first` to `third`.
     */
    constructor(value4: Any?, value1: Any?, value2: Any?, value3: Any?, kind: Int) {
        this.kind = kind
        fourth = value4
        first = value1
        second = value2
        third = value3
    }

    /**
     * Stores the four values in slot order. `flag` is not stored and only separates this overload
     * from the one above.
     */
    constructor(value1: Any?, value2: Any?, value3: Any?, value4: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        first = value1
        second = value2
        third = value3
        fourth = value4
    }

    /**
     * Empty registry, in slot order: key serializers, key parsers, parameter serializers and
     * parameter parsers.
     */
    constructor() {
        kind = 14
        first = HashMap<Any?, Any?>()
        second = HashMap<Any?, Any?>()
        third = HashMap<Any?, Any?>()
        fourth = HashMap<Any?, Any?>()
    }

    /**
     * Each map is a copy of the registry's, so later registrations here do not change `registry`;
     * the entries themselves are shared.
     */
    constructor(registry: fw) {
        kind = 14
        first = HashMap<Any?, Any?>(registry.a)
        second = HashMap<Any?, Any?>(registry.b)
        third = HashMap<Any?, Any?>(registry.c)
        fourth = HashMap<Any?, Any?>(registry.d)
    }

    /**
     * Keeps the database and three helpers built from it with different integer arguments.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 1
        first = database
        second = H0.b_2(database, 4)
        third = H0.e_2(database, 1)
        fourth = H0.e_2(database, 2)
    }

    /**
     * `third` keeps the task list that `awaitAndPublish` checks for emptiness, `second` the
     * deferred that `loadAndDispatch` completes and `first` the mutex that guards it.
     */
    constructor(dataStore: Q_2, list: List<*>) {
        kind = 2
        fourth = dataStore
        first = A3.f_2.a()
        val deferred: X_2 = s3.l_2(true)
        deferred.E(null)
        second = deferred
        third = e3.d_2.B0(list as Iterable<*>)
    }

    /**
     * The messenger fills both `first` and `second`; `third` is the instance manager that
     * `getIdentifier` queries.
     */
    constructor(messenger: N2.f_2, instanceManager: x_2) {
        kind = 5
        first = messenger
        second = messenger
        third = instanceManager
        fourth = H_2(messenger, instanceManager)
    }

    private fun handleError(e: Throwable) {
    }

    /**
     * Failure callback: kind 6 reports to the shared reporter under the attribution tag, kind 8
     * logs the Uri held in `third`, and any other kind ignores the error.
     */
    override fun A(throwable: Throwable) {
        when (kind) {
            6 -> k_2.A.g.g("OpenGmsgHandler.attributionReportingManager", throwable)
            8 -> W9.s("Failed to parse gmsg params for: " + (third as Uri?))
            else -> {
            }
        }
    }

    /**
     * Reads the data store's value and hands it to `dataStore.q`.
     */
    suspend fun awaitAndPublish() {
        val initTasks = third as List<*>?
        val dataStore = fourth as Q_2
        val data: N.e_2
        // With no init tasks the value is read directly; otherwise the read runs through the
        // store's lock with an `n_2` action built from this object.
        if (initTasks == null || initTasks.isEmpty()) {
            data = Q_2.e(dataStore, false) as N.e_2
        } else {
            val lock: l0_2 = dataStore.f()
            data = lock.b(n_2(dataStore, this, null)) as N.e_2
        }
        dataStore.q.B(data)
    }

    /**
     * Lazily resolves the consent manager from the component graph of the Context in `second`,
     * then caches it in `third` so later calls reuse it.
     */
    fun getConsentManager(): S_2 {
        (third as S_2?)?.let { return it }

        val manager = (R1.c_2.b(second as Context).p as L_2).d_4() as S_2
        third = manager
        return manager
    }

    /**
     * Kind 5 only: asks the instance manager for the client's identifier and throws
     * IllegalStateException when none is registered.
     */
    fun getIdentifier(webViewClient: G_2): Long {
        val identifier = (third as x_2).e(webViewClient)
        return identifier ?: throw IllegalStateException("Could not find identifier for WebViewClient.")
    }

    /**
     * Runs `awaitAndPublish` at most once while the deferred is in its `s3.L_2` state, then
     * completes the deferred with Unit.
     */
    suspend fun loadAndDispatch() {
        val deferred = second as s3.l_2
        // Fast path: when the state is already something else, return without touching the mutex.
        if (X_2.j.get(deferred) !is s3.L_2) {
            return
        }

        val mutex = first as A3.e_2
        mutex.c()
        try {
            // Re-checked after locking, because another caller may have finished the work between
            // the first check and acquiring the mutex.
            if (X_2.j.get(deferred) is s3.L_2) {
                awaitAndPublish()
                deferred.H(Unit)
            }
        } finally {
            // Released in `finally`, so a throwing `awaitAndPublish` does not leave the mutex held
            // and the deferred stays uncompleted for a retry.
            mutex.e(null)
        }
    }

    /**
     * Unknown method names fall through to result.d().
     */
    override fun i(call: Sh, result: j_2) {
        // Dispatches on the method name sent over the channel; every branch either answers
        // `result` or hands it to a callback that answers later.
        when (call.k as String) {
            "ConsentInformation#requestConsentInfoUpdate" -> {
                // The consent request needs an activity, so without one it replies with error code
                // "0" and stops.
                if (fourth == null) {
                    result.c(null, "0", "ConsentInformation#requestConsentInfoUpdate called before plugin has been registered to an activity.")
                    return
                }

                val params = call.h("params") as W2.b_2?

                val requestParameters = if (params == null) {
                    // With no params from the caller, the parameters are built from an untouched
                    // builder, keeping its defaults.
                    b2.b_2(b2.b_2())
                } else {
                    val activity = fourth as D2.e_2

                    // build ConsentRequestParameters Java object
                    val requestBuilder = b2.b_2()
                    // Each optional field is copied only when non-null, so absent values keep the
                    // builder's defaults.
                    val flagValue = params.a
                    if (flagValue != null) {
                        requestBuilder.a = flagValue
                    }

                    // build ConsentDebugSettings Java object
                    val debugSettings = params.b
                    if (debugSettings != null) {
                        // The debug builder is created from the activity and used only when debug
                        // settings were passed.
                        val debugBuilder = q_2(activity)

                        val debugGeography = debugSettings.a
                        if (debugGeography != null) {
                            debugBuilder.a = debugGeography
                        }

                        val devices = debugSettings.b
                        if (devices != null) {
                            // Devices are appended to whatever debugBuilder.b already holds.
                            for (device in devices as List<String>) {
                                (debugBuilder.b as ArrayList<String>).add(device)
                            }
                        }

                        // Attaches the built debug settings; without them `requestBuilder.b` keeps
                        // its default.
                        requestBuilder.b = debugBuilder.a()
                    }

                    b2.b_2(requestBuilder)
                }

                val consentManager = getConsentManager()
                val activity = fourth as D2.e_2
                // These two callbacks complete `result` once the background request finishes, so
                // this branch returns without replying.
                val successCallback = I0.f_2(result, 20)
                val failureCallback = T_2(result)

                // The requested flag `e` is written under lock `d`; reset clears it and
                // getConsentStatus reads it under the same lock.
                synchronized(consentManager.d) {
                    consentManager.e = true
                }

                val consentClient = consentManager.b
                // The request runs as a task on the consent client's executor, off the calling
                // thread.
                val workerTask = I0.n_2(consentClient, activity, requestParameters, successCallback, failureCallback)

                val executor = consentClient.l as R1.x_2
                executor.execute(workerTask)
            }

            "ConsentForm#show" -> {
                // A missing form answers error "0" whose message is just the method name.
                val consentForm = call.h("consentForm") as R1.i_2?
                if (consentForm == null) {
                    result.c(null, "0", "ConsentForm#show")
                    return
                }

                val activity = fourth as D2.e_2?
                if (activity == null) {
                    result.c(null, "0", "ConsentForm#show called before plugin has been registered to an activity.")
                    return
                }
                // Wraps `result` so the form can report its outcome through it when it finishes.
                val taskCompletionSource = W2.d_2(result)

                // This check comes after the null checks and throws instead of replying, so calls
                // from other threads surface as exceptions.
                if (Looper.myLooper() !== Looper.getMainLooper()) {
                    throw IllegalStateException("Method must be call on main thread.")
                }

                // The atomic flag lets each form be shown at most once. A later call fails with
                // code 3, and the message depends on whether the form is in its loading state `l`.
                if (!consentForm.h.compareAndSet(false, true)) {
                    val errorMsg = if (consentForm.l) {
                        "Privacy options form is being loading. Please try again later."
                    } else {
                        "ConsentForm#show can only be invoked once."
                    }
                    val adError = R1.Q_2(errorMsg, 3).a()
                    taskCompletionSource.a(adError)
                    return
                }

                // The lifecycle callbacks are registered with `consentForm.a` and also kept in
                // `k`.
                val lifecycleCallbacks = R1.g_2(consentForm, activity)
                consentForm.a.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                consentForm.k.set(lifecycleCallbacks)

                consentForm.b.a = activity
                // A translucent, title-less full-screen dialog hosts the form view `g`; making it
                // non-cancelable means the back key cannot dismiss it.
                val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)

                dialog.setContentView(consentForm.g)
                dialog.setCancelable(false)

                val window: Window? = dialog.window
                // With no window the dialog cannot be laid out, so error code 3 is reported
                // instead of showing it.
                if (window == null) {
                    taskCompletionSource.a(
                        R1.Q_2("Activity with null windows is passed in.", 3).a()
                    )
                    return
                }

                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Passing the flag as both value and mask turns hardware acceleration on without
                // changing other window flags.
                window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)

                // The completion source is stored before `show()`, so it is already in place when
                // the form reports back; after showing, the form view is sent
                // "UMP_messagePresented".
                consentForm.j.set(taskCompletionSource)
                dialog.show()
                consentForm.f = dialog
                consentForm.g.a("UMP_messagePresented", "")
            }

            "ConsentForm#dispose" -> {
                // Dispose always replies success; a missing form is only logged.
                val consentForm = call.h("consentForm") as R1.i_2?
                if (consentForm == null) {
                    Log.w("0", "Called dispose on ad that has been freed")
                } else {
                    // The registry entry is removed by the form's hashCode, so its map is keyed by
                    // hash codes.
                    val hashCode = consentForm.hashCode()
                    (first as W2.c_2).d.remove(hashCode)
                }

                result.b(null)
            }

            "UserMessagingPlatform#loadConsentForm" -> {
                // Load-form path: the success listener gets this handler and `result`, the failure
                // listener gets `result`, and each answers the channel.
                val context = second as Context
                val loadSuccessListener = Sh(this, result, 18, false)
                val loadFailureListener = D2.q_2(result, 23)

                val formLoader = (R1.c_2.b(context).n as L_2).d_4() as R1.k_2

                if (Looper.myLooper() !== Looper.getMainLooper()) {
                    throw IllegalStateException("Method must be call on main thread.")
                }

                // Without a ready form in `formLoader.b`, the failure listener gets code 3 and
                // nothing else is built.
                val loadedForm = formLoader.b.get() as R1.l_2?
                if (loadedForm == null) {
                    loadFailureListener.h(R1.Q_2("No available form can be built.", 3).a())
                    return
                }

                val formComponent = formLoader.a.d_4() as R1.d_2
                val components = formComponent.a
                val firstExecutor = components.k as I0.f_2
                // Builds a chain of providers from the form component's parts and the loaded form,
                // then sets the final provider on `formFactory`.
                val formProvider = L_2.a(R1.f_2(firstExecutor, 1))
                val formHolder = I0.f_2(loadedForm, 17)
                val formFactory = D2.q_2(18, false)

                val secondExecutor = components.k as I0.f_2
                val appProvider = components.l as L_2
                val innerFactory = D1.f_2(
                    secondExecutor, formProvider, components.o as L_2, components.q as Aa, formFactory, appProvider, 4
                )
                val formArguments = Sh(15, formProvider, innerFactory)
                val formInstanceProvider = L_2.a(
                    D1.f_2(secondExecutor, components.m as L_2, formProvider, appProvider, formHolder, formArguments, 3)
                )
                // Guards against setting the factory's provider twice; an already-set provider
                // throws IllegalStateException.
                if (formFactory.k != null) {
                    throw IllegalStateException()
                }
                formFactory.k = formInstanceProvider

                (formFactory.d_4() as R1.i_2).a(loadSuccessListener, loadFailureListener)
            }

            "ConsentInformation#reset" -> {
                // Reset clears the cached form holder, the stored keys listed in `consentStore.c`
                // and the three stored consent entries, then clears the requested flag.
                val manager = getConsentManager()
                val consentCache = manager.c
                consentCache.b.set(null)
                val consentStore = manager.a
                val storedKeys = consentStore.c
                // Stored keys are removed through `z_2.d` before the list is cleared, because
                // clearing first would leave nothing to remove.
                z_2.d(consentStore.a, storedKeys)
                storedKeys.clear()
                consentStore.b.edit().remove("stored_info")
                    .remove("consent_status")
                    .remove("consent_type")
                    .apply()

                synchronized(manager.d) {
                    manager.e = false
                }

                result.b(null)
            }

            "ConsentInformation#getConsentStatus" -> {
                val manager = getConsentManager()
                // The status depends on whether consent info has been requested since start or the
                // last reset.
                val isRequested = synchronized(manager.d) {
                    manager.e
                }

                // Returns the stored "consent_status" (0 when absent) after a request, otherwise
                // 0. For example, right after reset it always answers 0.
                result.b(if (isRequested) manager.a.b.getInt("consent_status", 0) else 0)
            }

            "ConsentInformation#isConsentFormAvailable" -> {
                val manager = getConsentManager()
                val formHolder = manager.c
                // A form counts as available exactly when the holder's reference is non-null.
                val isAvailable = formHolder.b.get() != null
                result.b(isAvailable)
            }

            else -> {
                // Unknown names get `result.d()`, with no error and no value.
                result.d()
            }
        }
    }

    /**
     * Kind 14: registers a key serializer in `first` under a wrapper built from `jv.a` and `aw`.
     * Registering an equal serializer again is a no-op; a non-equal one throws
     * GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    fun registerKeySerializer(jv: Jv) {
        val wrapper = ew(jv.a, aw::class.java)
        val serializers = first as HashMap<Any?, Any?>

        if (serializers.containsKey(wrapper)) {
            val existing = serializers.get(wrapper) as Jv
            // Equality is checked both ways, so an `equals` that holds in only one direction still
            // counts as a conflict.
            if (!existing.equals(jv) || !jv.equals(existing)) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal serializer for already existing object of type: $wrapper"
                )
            }
            return
        }

        serializers.put(wrapper, jv)
    }

    @Throws(GeneralSecurityException::class)
    fun registerKeyParser(hv: Hv) {
        // Same rules for key parsers in `second`, but the wrapper is `dw` with the class first and
        // `hv.a` second, the reverse of the serializer's argument order.
        val wrapper = dw(aw::class.java, hv.a)
        val parsers = second as HashMap<Any?, Any?>

        if (!parsers.containsKey(wrapper)) {
            parsers.put(wrapper, hv)
            return
        }

        val existing = parsers.get(wrapper) as Hv
        if (!existing.equals(hv) || !hv.equals(existing)) {
            throw GeneralSecurityException(
                "Attempt to register non-equal parser for already existing object of type: $wrapper"
            )
        }
    }

    /**
     * Same rules for parameter serializers in `third`, keyed by `tv.a` and `bw`.
     */
    @Throws(GeneralSecurityException::class)
    fun registerParameterSerializer(tv: Tv) {
        val wrapper = ew(tv.a, bw::class.java)
        val serializers = third as HashMap<Any?, Any?>

        if (!serializers.containsKey(wrapper)) {
            serializers.put(wrapper, tv)
            return
        }

        val existing = serializers.get(wrapper) as Tv
        if (!existing.equals(tv) || !tv.equals(existing)) {
            throw GeneralSecurityException(
                "Attempt to register non-equal serializer for already existing object of type: $wrapper"
            )
        }
    }

    /**
     * Same rules for parameter parsers in `fourth`, keyed by `bw` and `sv.a`.
     */
    @Throws(GeneralSecurityException::class)
    fun registerParameterParser(sv: Sv) {
        val wrapper = dw(bw::class.java, sv.a)
        val parsers = fourth as HashMap<Any?, Any?>

        if (!parsers.containsKey(wrapper)) {
            parsers.put(wrapper, sv)
            return
        }

        val existing = parsers.get(wrapper) as Sv
        if (!existing.equals(sv) || !sv.equals(existing)) {
            throw GeneralSecurityException(
                "Attempt to register non-equal parser for already existing object of type: $wrapper"
            )
        }
    }

    /**
     * Assembles a `Yu` key from parameters in `first`, AES material in `second`, HMAC material in
     * `third` and an optional ID in `fourth`; a missing parameter or key material throws
     * GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    fun buildKey(): Yu {
        val parameters = first as fv?
            ?: throw GeneralSecurityException("Cannot build without parameters")

        val aesKey = second as fm?
            ?: throw GeneralSecurityException("Cannot build without key material")

        val hmacKey = third as fm?
            ?: throw GeneralSecurityException("Cannot build without key material")

        val aesKeyField = aesKey.k as Zx
        // Each declared size must equal the material's byte length; for example, a declared 16
        // against 32 bytes of AES material throws "AES key size mismatch".
        if (parameters.a != aesKeyField.a.size) {
            throw GeneralSecurityException("AES key size mismatch")
        }

        val hmacKeyField = hmacKey.k as Zx
        if (parameters.b != hmacKeyField.a.size) {
            throw GeneralSecurityException("HMAC key size mismatch")
        }

        // Variant `dv.n` requires no ID and every other variant requires one; either mismatch
        // throws before any key is built.
        val variant = parameters.e
        val idObj = fourth as Int?

        if (variant !== dv.n && idObj == null) {
            throw GeneralSecurityException(
                "Cannot create key without ID requirement with parameters with ID requirement"
            )
        }

        if (variant === dv.n && idObj != null) {
            throw GeneralSecurityException(
                "Cannot create key with ID requirement with parameters without ID requirement"
            )
        }

        // No ID requirement gives an empty output prefix, and `idObj` is null here.
        if (variant === dv.n) {
            return Yu(parameters, aesKey, hmacKey, Zx.a(ByteArray(0)), idObj)
        }

        val id = idObj as Int

        if (variant === dv.m) {
            // The prefix is a 5-byte buffer: marker byte 0, then the ID as a big-endian int
            // (ByteBuffer's default order). For example, ID 258 gives 00 00 00 01 02.
            val buf = ByteBuffer.allocate(5).put(0.toByte()).putInt(id)
            return Yu(parameters, aesKey, hmacKey, Zx.a(buf.array()), id)
        } else if (variant === dv.l) {
            // Same layout with marker byte 1, so ID 1 gives 01 00 00 00 01.
            val buf = ByteBuffer.allocate(5).put(1.toByte()).putInt(id)
            return Yu(parameters, aesKey, hmacKey, Zx.a(buf.array()), id)
        } else {
            // Any other variant stops with IllegalStateException naming it.
            throw IllegalStateException(
                "Unknown AesCtrHmacAeadParameters.Variant: " + (first as fv).e
            )
        }
    }

    /**
     * Success callback: kind 6 handles an open gmsg, kind 8 passes the map to the `Yd` target with
     * the list and string from `first` and `second`, and every other kind handles a signal gmsg.
     */
    override fun r(o1: Any?) {
        when (kind) {
            6 -> handleOpenGmsg(o1 as String?)
            8 -> {
                val map = o1 as Map<*, *>?
                (fourth as Yd).i(map, first as List<*>?, second as String?)
            }
            else -> handleSignalGmsg(o1 as String?)
        }
    }

    /**
     * When `md.u().i0` is false the string goes to the callback in `third`; otherwise it is
     * wrapped in an `H2_2` record and passed to the `Bl` in `fourth`.
     */
    private fun handleSignalGmsg(str: String?) {
        val md = first as Md
        if (!md.u().i0) {
            val d = r_2.d
            // With flag z8 on, the string is first processed by `ve.b` and the callback runs on
            // the `ve.e` executor; otherwise the callback runs at once with a null second
            // argument.
            val asyncEnabled = d.c.a(i6.z8) as Boolean
            val signalCallback = third as rq

            if (asyncEnabled) {
                val random: Random = p_2.f.e
                val ve = second as Ve
                val computeHash = ve.b(str, ve.d.a, random)
                val timeoutMs = d.c.a(i6.G8) as Int
                // The computation is bounded by the G8 flag's value in milliseconds on the `ve.g`
                // executor, and the `ou` listener forwards the outcome to the callback.
                val future = ds.y0(computeHash, timeoutMs, TimeUnit.MILLISECONDS, ve.g)
                val rpVar = rp(ve, signalCallback, str, 7)
                future.a(ou(0, future, rpVar), ve.e)
            } else {
                signalCallback.a(str, null)
            }
            return
        }

        val k_ = k_2.A
        val currentTimeMillis = System.currentTimeMillis()
        val str2 = md.U().b
        val context = md.context

        val hasPermission = k_.g.h(context)
        // The state is 2 when `k_.g.h(context)` is true, or when flag t5 is on and `md.u().S` is
        // true; otherwise it is 1.
        var permissionState = 2
        if (!hasPermission) {
            if (!(r_2.d.c.a(i6.t5) as Boolean) || !md.u().S) {
                permissionState = 1
            }
        }

        // The record holds the time of this call, `md.U().b`, the signal string and the state
        // above.
        val h2 = H2_2(currentTimeMillis, str2, str, permissionState)
        (fourth as Bl).b(h2)
    }

    /**
     * Handles an open gmsg: the action comes from `third`, the params from `second`, the URL is
     * the argument and launching goes through the `e8` handler in `fourth`.
     */
    private fun handleOpenGmsg(url: String?) {
        var targetUrl = url
        val openHandler = fourth as e8
        val adWebView = first as j1.a_2
        val md = adWebView as Md
        val cpVar: cp? = md.u()
        val epVar: ep? = md.U()
        val interceptEnabled: Boolean
        val extraInfo: String?
        if (cpVar != null && epVar != null) {
            extraInfo = epVar.b
            interceptEnabled = cpVar.i0
        } else {
            extraInfo = ""
            interceptEnabled = false
        }

        val d = r_2.d
        val scCheckEnabled = d.c.a(i6.W8) as Boolean
        val params = second as MutableMap<String, String?>
        var allowLockScreen = true
        // `closeFlag` becomes false only when flag W8 is on and param "sc" is "0"; with W8 off,
        // "sc"="0" still leaves it true.
        var closeFlag = !(scCheckEnabled && params.containsKey("sc") && (params.get("sc") as String).equals("0"))

        val action = third as String?
        if ("expand".equals(action, ignoreCase = true)) {
            if (md.n0()) {
                W9.s("Cannot expand WebView that is already expanded.")
            } else {
                openHandler.f(false)
                val customClose = "1".equals(params.get("custom_close"))
                md.L0(e8.a(params), customClose, closeFlag)
            }
            return
        }

        val flags: g6 = d.c
        // "webapp" allows the lock screen only when flag T9 is on and "is_allowed_for_lock_screen"
        // is "1". It opens the URL when present, otherwise the "html" and "baseurl" params.
        if ("webapp".equals(action, ignoreCase = true)) {
            openHandler.f(false)
            if (flags.a(i6.T9) as Boolean) {
                val lockScreenValue = params.get("is_allowed_for_lock_screen")
                if (lockScreenValue !== "1" && (lockScreenValue == null || !lockScreenValue.equals("1"))) {
                    allowLockScreen = false
                }
            } else {
                allowLockScreen = false
            }
            if (targetUrl != null) {
                md.I0("1".equals(params.get("custom_close")), e8.a(params), targetUrl, closeFlag, allowLockScreen)
            } else {
                md.B0(
                    "1".equals(params.get("custom_close")), e8.a(params), params.get("html"),
                    params.get("baseurl"), closeFlag
                )
            }
            return
        }

        // A launch is intercepted only when interception is enabled, this handler is non-null and
        // `openHandler.h` returns true.
        val intercept: Bl? = openHandler.o
        if ("chrome_custom_tab".equals(action, ignoreCase = true)) {
            val context = md.context
            // custom tabs are used when enabled and, if an allowlist is set, this package is on it
            var useCustomTab = false
            // Q3 enables custom tabs, W3 opts out, and U3 limits them to the semicolon list in V3.
            // For example, V3 "a.b;c.d" enables them for package "c.d" only.
            if (flags.a(i6.Q3) as Boolean) {
                if (flags.a(i6.W3) as Boolean) {
                    B_2.w("User opt out chrome custom tab.")
                } else if (flags.a(i6.U3) as Boolean) {
                    val allowedPackages = flags.a(i6.V3) as String
                    // An empty allowlist or a null context leaves custom tabs off.
                    if (!allowedPackages.isEmpty() && context != null) {
                        val packageName = context.packageName
                        val splitter = Im.E(`as`(';'))
                        val iterator = (splitter.k as ns).b(splitter, allowedPackages) as ms
                        while (iterator.hasNext()) {
                            if ((iterator.next() as String).equals(packageName)) {
                                useCustomTab = true
                                break
                            }
                        }
                    }
                } else {
                    useCustomTab = true
                }
            }

            // A custom tab that is wanted but unsupported reports code 4 and then falls through to
            // the browser path below, as does one that is not wanted.
            val customTabsSupported = q6.a(md.context)
            if (useCustomTab) {
                if (customTabsSupported) {
                    openHandler.f(true)
                    // An empty URL reports code 7 and stops without any fallback.
                    if (TextUtils.isEmpty(targetUrl)) {
                        W9.s("Cannot open browser with null or empty url")
                        openHandler.i(7)
                        return
                    }
                    val rawUri = Uri.parse(targetUrl)
                    // The URL is rewritten by `e8.b` and `e8.c` from the web view's state before
                    // it is intercepted or launched.
                    val finalUri = e8.c(e8.b(md.context, md.N0(), rawUri, md.J(), md.g()))
                    if (interceptEnabled && intercept != null &&
                        openHandler.h(adWebView, md.context, finalUri.toString(), extraInfo)
                    ) {
                        return
                    }
                    // A new `c8` is stored in `openHandler.q` before launch and passed into the
                    // launch configuration.
                    openHandler.q = c8(openHandler)
                    val finalUrl = finalUri.toString()
                    val chromeConfig = K1.b_2(openHandler.q)
                    md.P0(k1.b_2(null, finalUrl, null, null, null, null, null, null, chromeConfig, true), closeFlag)
                    return
                }
                openHandler.i(4)
            }
            // These two params are added before the browser fallback runs.
            params.put("use_first_package", "true")
            params.put("use_running_process", "true")
            openHandler.e(adWebView, params, interceptEnabled, extraInfo, closeFlag)
        } else if ("app".equals(action, ignoreCase = true) &&
            "true".equals(params.get("system_browser"), ignoreCase = true)
        ) {
            openHandler.e(adWebView, params, interceptEnabled, extraInfo, closeFlag)
        } else if ("open_app".equals(action, ignoreCase = true)) {
            // "open_app" does nothing unless flag e7 is on. A missing "p", a missing package
            // manager or a missing launch intent ends it without opening anything.
            if (flags.a(i6.e7) as Boolean) {
                openHandler.f(true)
                val packageName = params.get("p")
                if (packageName == null) {
                    W9.s("Package name missing from open app action.")
                } else if (!interceptEnabled || intercept == null ||
                    !openHandler.h(adWebView, md.context, packageName, extraInfo)
                ) {
                    val packageManager: PackageManager? = md.context.packageManager
                    if (packageManager == null) {
                        W9.s("Cannot get package manager from open app action.")
                    } else {
                        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
                        if (launchIntent != null) {
                            md.P0(k1.b_2(launchIntent, openHandler.q), closeFlag)
                        }
                    }
                }
            }
        } else {
            // Every other action resolves an intent from "intent_url" or, failing that, from the
            // URL and the raw params.
            openHandler.f(true)
            val intentUrl = params.get("intent_url")
            var intent: Intent? = null
            // A parse error is logged and leaves `intent` null, which sends control to the URL
            // path below.
            if (!TextUtils.isEmpty(intentUrl)) {
                try {
                    intent = Intent.parseUri(intentUrl, 0)
                } catch (e: URISyntaxException) {
                    W9.q("Error parsing the url: " + intentUrl, e)
                }
            }
            // A non-empty data URI is rewritten in the same way as custom-tab URLs before launch.
            if (intent != null && intent.data != null) {
                val data = intent.data
                if (!Uri.EMPTY.equals(data)) {
                    val uri = e8.c(e8.b(md.context, md.N0(), data, md.J(), md.g()))
                    // With a MIME type and flag f7 on, `setDataAndType` keeps the type; the `data`
                    // setter clears an intent's type.
                    if (!TextUtils.isEmpty(intent.type)) {
                        if (r_2.d.c.a(i6.f7) as Boolean) {
                            intent.setDataAndType(uri, intent.type)
                        } else {
                            intent.data = uri
                        }
                    } else {
                        intent.data = uri
                    }
                }
            }

            // Asynchronous mode needs flag t7, the "intent_async" action and an "event_id" param.
            val isAsync = (r_2.d.c.a(i6.t7) as Boolean) && "intent_async".equals(action, ignoreCase = true) &&
                params.containsKey("event_id")
            val resultMap = HashMap<Any?, Any?>()
            if (isAsync) {
                // The `d8` gets the original close flag, the view, the result map and the params,
                // while the launch itself gets false.
                openHandler.q = d8(closeFlag, adWebView, resultMap, params)
                closeFlag = false
            }

            if (intent != null) {
                // An intercepted async launch reports true under the event ID through
                // "openIntentAsync"; one that is not intercepted launches with `openHandler.q`.
                if (interceptEnabled && intercept != null &&
                    openHandler.h(adWebView, md.context, intent.data.toString(), extraInfo)
                ) {
                    if (isAsync) {
                        resultMap.put(params.get("event_id"), true)
                        (adWebView as E8).a("openIntentAsync", resultMap)
                    }
                } else {
                    md.P0(k1.b_2(intent, openHandler.q), closeFlag)
                }
            } else {
                // A non-empty URL is rewritten as above; an empty one is passed on unchanged.
                if (!TextUtils.isEmpty(targetUrl)) {
                    val uri = Uri.parse(targetUrl)
                    targetUrl = e8.c(e8.b(md.context, md.N0(), uri, md.J(), md.g())).toString()
                }
                if (interceptEnabled && intercept != null &&
                    openHandler.h(adWebView, md.context, targetUrl, extraInfo)
                ) {
                    if (isAsync) {
                        resultMap.put(params.get("event_id"), true)
                        (adWebView as E8).a("openIntentAsync", resultMap)
                    }
                } else {
                    // Without an intent, the params "i", "m", "p", "c", "f" and "e" are passed
                    // unchanged with the URL to build the launch.
                    val tx = params.get("i")
                    val typeOverride = params.get("m")
                    val packageOverride = params.get("p")
                    val componentName = params.get("c")
                    val intentFlags = params.get("f")
                    val extras = params.get("e")
                    md.P0(
                        k1.b_2(tx, targetUrl, typeOverride, packageOverride, componentName, intentFlags, extras, openHandler.q),
                        closeFlag
                    )
                }
            }
        }
    }
}
