/*
 * Builds the core on demand and tears it down again, adding the same three listeners on creation
 * and removing them on release, so initCore and releaseCore must be paired. initCore runs
 * synchronously, and the core later reports its On state to MainCoreListener, which launches
 * startCore. releaseCore suspends while calls end and the account unregisters, and only then stops
 * the core and clears the core field and the video manager's reference. Managers are created
 * lazily on first use, and most are given this object.
 */
package app.sip.listener

import android.content.Context
import android.content.Intent
import app.audio.AudioSelection
import app.call.SipCallManager
import app.serialization.SerializerProvider
import app.sip.SipAccount
import app.sip.storage.SipConfigurationStore
import app.sip.LogConfigurator
import app.sip.SipConfigurationApplier
import app.sip.RulesLoader
import app.sip.SipAudioManager
import app.sip.VideoManager
import com.components.linphone.service.SipCoreService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import org.linphone.core.Core
import org.linphone.core.Factory
import stats.StatsCollector
import kotlin.coroutines.CoroutineContext

/**
 * Owns the app's Linphone core (one per app, bound as a Koin single) and the managers working on
 * it: calls (SipCallManager), the SIP account (SipAccount), audio devices (SipAudioManager), the call
 * video windows (VideoManager) and the settings applier. The web fragment creates and starts the core
 * with InitCoreCoroutine and releases it with ReleaseCoreCoroutine; once the core is on,
 * MainCoreListener runs StartCoreCoroutine. Coroutines launched here run on the main thread, the
 * core's thread.
 */
class SipCoreConfigurator(val context: Context) : CoroutineScope {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope and the other
     * coroutines launched in it.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    /** The running core; null until InitCoreCoroutine and after ReleaseCoreCoroutine. */
    @JvmField
    var core: Core? = null

    @JvmField
    val statsCollector = StatsCollector()

    @JvmField
    val videoManager: Lazy<VideoManager> = lazy { VideoManager() }

    @JvmField
    val configuratorLazy: Lazy<SipConfigurationApplier> = lazy { SipConfigurationApplier(this, SipConfigurationStore(context)) }

    /**
     * The value comes from SerializerProvider(3) and is used only as a LogConfigurator in
     * initCore.
     */
    private val logConfigurator = lazy(SerializerProvider(3))
    private val callManager = lazy { SipCallManager(context, this) }
    private val registrationManager = lazy { SipAccount(this) }
    private val audioManager = lazy { SipAudioManager(context, this) }
    /**
     * Creating the rules loader also creates the audio manager first, because it is passed in as
     * an argument.
     */
    private val rulesLoader = lazy { RulesLoader(context, getAudioManager()) }
    /**
     * One instance for this object's lifetime, because removeListener in releaseCore must receive
     * the same object that addListener got.
     */
    private val mainListener = MainCoreListener(this)

    fun getCallManager(): SipCallManager = callManager.value

    fun getRegistrationManager(): SipAccount = registrationManager.value

    fun getAudioManager(): SipAudioManager = audioManager.value

    /**
     * Creates the core with the listeners of this class and its managers, then starts it and the
     * keep-alive service. Does nothing while a core exists.
     */
    fun initCore() {
        // A second call while a core exists returns here, so the listeners are never added twice
        // to one core.
        if (core != null) return
        (logConfigurator.value as LogConfigurator).enableLogging()
        // The core reads and keeps its configuration in .linphonerc under the app's files
        // directory; null means there is no factory config file.
        val core = Factory.instance().createCore(context.filesDir.absolutePath + "/.linphonerc", null, context)
        // Listeners are added before start so that no state change raised while starting, the On
        // state in particular, is missed.
        core.addListener(mainListener)
        core.addListener(getCallManager().outgoingListener)
        core.addListener(getRegistrationManager().listener)
        this.core = core
        videoManager.value.core = core
        core.start()
        // The keep-alive service is started after the core is running, and releaseCore stops it
        // last.
        context.startService(Intent(context, SipCoreService::class.java))
    }

    /** The core is on: pick the audio devices and register the account start_phone left waiting. */
    suspend fun startCore(core: Core) {
        refreshAudioDevices(core)
        val account = getRegistrationManager()
        // When start_phone has left no task, nothing is registered, but the audio devices are
        // still picked.
        val pending = account.pendingTask ?: return
        // The task is cleared before registering, so a later On state doesn't register the same
        // account again.
        account.pendingTask = null
        account.registerAccount(core, pending)
    }

    /** Ends the calls, unregisters the account and stops the core and the keep-alive service. */
    suspend fun releaseCore() {
        // With no core (never started, or already released) there is nothing to undo.
        val core = core ?: return
        // The listeners stay attached until both steps return, so the managers still hear the call
        // and registration states these steps cause.
        getCallManager().terminateAllCalls()
        getRegistrationManager().unregister()
        core.removeListener(mainListener)
        core.removeListener(getCallManager().outgoingListener)
        core.removeListener(getRegistrationManager().listener)
        // The core is stopped before the references are dropped, and core becomes null only at the
        // end, which lets initCore build a new one afterwards.
        core.stop()
        videoManager.value.core = null
        this.core = null
        context.stopService(Intent(context, SipCoreService::class.java))
    }

    /** Applies the USB audio rules of assets/rules.json to the attached devices, then picks the devices. */
    fun refreshAudioDevices(core: Core) {
        val audioManager = getAudioManager()
        // The selection is rebuilt from the rules on every call instead of being kept, so it
        // matches the devices attached right now.
        audioManager.audioConfig = AudioSelection.fromRules(context, rulesLoader.value.rules)
        audioManager.updateAudioDevices(core)
    }

    /** A USB device came or went: once the audio system lists it (a second later), pick the devices again. */
    suspend fun reloadAudioDevices(core: Core) {
        // delay suspends without blocking the main thread, and if the scope is cancelled during
        // the wait, the reload doesn't happen.
        delay(1000)
        core.reloadSoundDevices()
        refreshAudioDevices(core)
    }
}
