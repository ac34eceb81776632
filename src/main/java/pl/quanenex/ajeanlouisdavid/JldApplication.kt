package pl.quanenex.ajeanlouisdavid

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.zenvoto.Zenvoto
import com.zenvoto.config.ZenvotoConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.GsonBuilder
import com.orhanobut.hawk.GsonParser
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.HiltAndroidApp
import org.joda.time.DateTime
import pl.quanenex.ajeanlouisdavid.infrastructure.dagger.AppComponent
import pl.quanenex.ajeanlouisdavid.infrastructure.dagger.CommonModule
import pl.quanenex.ajeanlouisdavid.infrastructure.dagger.DaggerAppComponent
import pl.quanenex.ajeanlouisdavid.infrastructure.dagger.NetModule
import pl.quanenex.ajeanlouisdavid.util.gson.DateTimeDeserializer
import pl.quanenex.ajeanlouisdavid.util.gson.DateTimeSerializer

private const val CHANNEL_ID = "JLD_PUSH_CHANNEL"
private const val NOTIFICATION_NAME = "Powiadomienia JLD"

@HiltAndroidApp
class JldApplication : Hilt_JldApplication() {

    override fun onCreate() {
        super.onCreate()
        // The older version's stores (HawkManager, DataMigration) read Hawk. Their values hold Joda
        // dates, which Gson reads back only through the date adapters; Hawk reads lists through a
        // type token over a type variable, which Gson from 2.10 refuses unless this is set.
        System.setProperty("gson.allowCapturingTypeVariables", "true")
        Hawk.init(this).setParser(
            GsonParser(
                GsonBuilder()
                    .registerTypeAdapter(DateTime::class.java, DateTimeSerializer())
                    .registerTypeAdapter(DateTime::class.java, DateTimeDeserializer())
                    .create()
            )
        ).build()

        // Crashlytics is enabled first so that failures in the steps below are collected.
        initCrashlytics()
        initNotificationChannel()
        initZenvoto()
        // Runs after initZenvoto because the token listener calls Zenvoto.push.
        initFirebaseMessaging()
        daggerComponent = DaggerAppComponent.builder()
            .commonModule(CommonModule(this))
            .netModule(NetModule(this, environment.pragmatistsConfig.baseUrl, environment.prestashopConfig.baseUrl))
            .build()
    }

    private fun initNotificationChannel() {
        // Notification channels exist only from API 26. Older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                NOTIFICATION_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose ID already exists only updates its name, so running this on
            // every start keeps one channel.
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun initZenvoto() {
        Zenvoto.setup(
            ZenvotoConfig.Builder()
                .application(this)
                .applicationCode(environment.zenvotoConfig.applicationCode)
                .merchantId(environment.zenvotoConfig.merchantId)
                .build()
        )

        // The same handler serves push and in-app events, so a DeepLink opens the same way from
        // either.
        Zenvoto.push.setNotificationEventHandler(ZenvotoEventHandler)
        Zenvoto.inApp.setEventHandler(ZenvotoEventHandler)
    }

    private fun initCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    /**
     * A failed token fetch is dropped, and Zenvoto gets no token on this launch.
     */
    private fun initFirebaseMessaging() =
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Zenvoto.push.setPushToken(task.result)
                }
            }

    companion object {
        /**
         * The graph of the older screens, built in onCreate.
         */
        lateinit var daggerComponent: AppComponent
            private set
    }
}
