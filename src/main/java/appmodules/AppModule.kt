package appmodules

import android.content.Context
import app.di13.AppComponent
import app.di14.ContextHolder
import app.di14.VersionProvider
import app.localization.SydalioViews
import app.module.LogSink
import app.storage.KeyValueStorage
import app.storage.KeyValueStorageImpl
import be.dralera.database.AppDatabase
import be.dralera.my.R
import preferences.PreferenceStore
import preferences.SharedPreferencesStore
import securestorage.SecureLock
import securestorage.SecureStore
import sdk.connection.SdkManager
import java.util.TimeZone

/**
 * Application-level bindings that DaggerAppComponent builds through this module.
 */
class AppModule {

    /**
     * The unsecured store is the "<application id>UnsecuredPrefsStore" file, the name that
     * DataModuleFactory case 0 and LocaleUtils use.
     */
    fun provideUnsecuredStore(context: Context): PreferenceStore =
        SharedPreferencesStore(
            context.getSharedPreferences("${context.packageName}UnsecuredPrefsStore", Context.MODE_PRIVATE)
        )

    /**
     * The encrypted store "<application id>SecuredPrefsStore", created before it is read, as
     * ModuleFactory case 0 builds it.
     */
    fun provideKeyValueStorage(context: Context): KeyValueStorage {
        val prefix = context.packageName
        val prefsFilename = "${prefix}SecuredPrefsStore"
        val seedData = "${prefix}SecuredSeedData".toByteArray(Charsets.UTF_8)
        SecureStore.createStore(context, prefsFilename, "${prefsFilename}keyPrefix", seedData, SecureLock())
        return KeyValueStorageImpl(SecureStore.getStore())
    }

    /**
     * Key 0 is the client time zone and key 1 the server time zone, read from string resources as
     * DrariVioFragment builds the same map. An unknown zone id gives GMT.
     */
    fun provideTimeZones(context: Context): Map<Int, TimeZone> = mapOf(
        0 to TimeZone.getTimeZone(SydalioViews.getString(R.string.client_time_zone, context)),
        1 to TimeZone.getTimeZone(SydalioViews.getString(R.string.server_time_zone, context)),
    )

    fun provideAppVersion(contextHolder: ContextHolder): String =
        VersionProvider(contextHolder, 0).get() as String

    /**
     * The configured app name, the fixed version suffix and the http.agent property, as the
     * user-agent branch of ApiSwitchProvider builds it. A missing property leaves the trailing
     * space.
     */
    fun provideUserAgent(context: Context): String =
        SydalioViews.getString(R.string.app_name_config, context) + "/2.36.0.0(1002) " +
            (System.getProperty("http.agent") ?: "")

    /**
     * Room opens "dralera_database" and chains every migration from version 1 to 93, as the
     * database branch of cart.di.ServiceFactory does; with no destructive fallback a missing step
     * fails the open.
     */
    fun provideDatabase(context: Context): AppDatabase =
        androidx.room.Room.databaseBuilder(context, AppDatabase::class.java, "dralera_database")
            .addMigrations(*migrations())
            .build()

    private fun migrations() = with(AppDatabase) {
        arrayOf(
            MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7,
            MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11, MIGRATION_11_12,
            MIGRATION_12_13, MIGRATION_13_14, MIGRATION_14_15, MIGRATION_15_16, MIGRATION_16_17,
            MIGRATION_17_18, MIGRATION_18_19, MIGRATION_19_20, MIGRATION_20_21, MIGRATION_21_22,
            MIGRATION_22_23, MIGRATION_23_24, MIGRATION_24_25, MIGRATION_25_26, MIGRATION_26_27,
            MIGRATION_27_28, MIGRATION_28_29, MIGRATION_29_30, MIGRATION_30_31, MIGRATION_31_32,
            MIGRATION_32_33, MIGRATION_33_34, MIGRATION_34_35, MIGRATION_35_36, MIGRATION_36_37,
            MIGRATION_37_38, MIGRATION_38_39, MIGRATION_39_40, MIGRATION_40_41, MIGRATION_41_42,
            MIGRATION_42_43, MIGRATION_43_44, MIGRATION_44_45, MIGRATION_45_46, MIGRATION_46_47,
            MIGRATION_47_48, MIGRATION_48_49, MIGRATION_49_50, MIGRATION_50_51, MIGRATION_51_52,
            MIGRATION_52_53, MIGRATION_53_54, MIGRATION_54_55, MIGRATION_55_56, MIGRATION_56_57,
            MIGRATION_57_58, MIGRATION_58_59, MIGRATION_59_60, MIGRATION_60_61, MIGRATION_61_62,
            MIGRATION_62_63, MIGRATION_63_64, MIGRATION_64_65, MIGRATION_65_66, MIGRATION_66_67,
            MIGRATION_67_68, MIGRATION_68_69, MIGRATION_69_70, MIGRATION_70_71, MIGRATION_71_72,
            MIGRATION_72_73, MIGRATION_73_74, MIGRATION_74_75, MIGRATION_75_76, MIGRATION_76_77,
            MIGRATION_77_78, MIGRATION_78_79, MIGRATION_79_80, MIGRATION_80_81, MIGRATION_81_82,
            MIGRATION_82_83, MIGRATION_83_84, MIGRATION_84_85, MIGRATION_85_86, MIGRATION_86_87,
            MIGRATION_87_88, MIGRATION_88_89, MIGRATION_89_90, MIGRATION_90_91, MIGRATION_91_92,
            MIGRATION_92_93,
        )
    }

    /**
     * The wifi auto-connect feature is an optional module found by class name, as
     * CiscoWifiAutoConnectorProvider looks it up. Without it there is no component and the class
     * name is logged.
     */
    fun provideWifiConnectorComponent(component: AppComponent, logger: LogSink): SdkManager.SdkComponent? =
        try {
            val providerClass = Class.forName("be.dralera.feature.wifi.auto.connect.CiscoWifiAutoConnector\$Provider")
            (providerClass.kotlin.objectInstance as SdkManager.SdkFactory).get(component, component, component)
        } catch (e: ClassNotFoundException) {
            logger.error("CiscoWifiAutoConnectorProvider")
            null
        }
}
