/*
 * Builds the app's shared objects and hands them to the screens and to the messaging service. The
 * network chain runs from gson and the header-adding OkHttp client into Retrofit and then into the
 * Apis service. Each view-model entry draws apis and sharedPref from that chain. Screens reach
 * this object through Context.appComponent, get their fields from the matching inject method, and
 * get view models from viewModelFactory, which finds a provider by the class's name. The singleton
 * providers are wrapped in DoubleCheck, so each object is built on its first get and then reused.
 */
package com.mk.lotterybooking.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mk.lotterybooking.LotteryBookingApp
import com.mk.lotterybooking.services.MyFirebaseMessagingService
import com.mk.lotterybooking.services.MyFirebaseMessagingService_GeneratedInjector
import com.mk.lotterybooking.services.MyFirebaseMessagingService_MembersInjector
import com.mk.lotterybooking.ui.cms.CommonContentActivity
import com.mk.lotterybooking.ui.cms.CommonContentActivity_GeneratedInjector
import com.mk.lotterybooking.ui.cms.CommonContentActivity_MembersInjector
import com.mk.lotterybooking.ui.cms.CommonContentViewModel_Factory
import com.mk.lotterybooking.ui.cms.CommonContentViewModel_HiltModules
import com.mk.lotterybooking.ui.home.HomeActivity
import com.mk.lotterybooking.ui.home.HomeActivity_GeneratedInjector
import com.mk.lotterybooking.ui.home.HomeActivity_MembersInjector
import com.mk.lotterybooking.ui.home.HomeViewModel_Factory
import com.mk.lotterybooking.ui.home.HomeViewModel_HiltModules
import com.mk.lotterybooking.ui.login.LoginActivity
import com.mk.lotterybooking.ui.login.LoginActivity_GeneratedInjector
import com.mk.lotterybooking.ui.login.LoginActivity_MembersInjector
import com.mk.lotterybooking.ui.login.LoginViewModel_Factory
import com.mk.lotterybooking.ui.login.LoginViewModel_HiltModules
import com.mk.lotterybooking.ui.myticket.MyTicketActivity
import com.mk.lotterybooking.ui.myticket.MyTicketActivity_GeneratedInjector
import com.mk.lotterybooking.ui.myticket.MyTicketActivity_MembersInjector
import com.mk.lotterybooking.ui.myticket.MyTicketViewModel_Factory
import com.mk.lotterybooking.ui.myticket.MyTicketViewModel_HiltModules
import com.mk.lotterybooking.ui.notification.NotificationActivity
import com.mk.lotterybooking.ui.notification.NotificationActivity_GeneratedInjector
import com.mk.lotterybooking.ui.notification.NotificationActivity_MembersInjector
import com.mk.lotterybooking.ui.notification.NotificationViewModel_Factory
import com.mk.lotterybooking.ui.notification.NotificationViewModel_HiltModules
import com.mk.lotterybooking.ui.otp.OtpVerifyActivity
import com.mk.lotterybooking.ui.otp.OtpVerifyActivity_GeneratedInjector
import com.mk.lotterybooking.ui.otp.OtpVerifyActivity_MembersInjector
import com.mk.lotterybooking.ui.otp.OtpVerifyViewModel_Factory
import com.mk.lotterybooking.ui.otp.OtpVerifyViewModel_HiltModules
import com.mk.lotterybooking.ui.payment.PaymentDetailsActivity
import com.mk.lotterybooking.ui.payment.PaymentDetailsActivity_GeneratedInjector
import com.mk.lotterybooking.ui.payment.PaymentDetailsActivity_MembersInjector
import com.mk.lotterybooking.ui.payment.PaymentViewModel_Factory
import com.mk.lotterybooking.ui.payment.PaymentViewModel_HiltModules
import com.mk.lotterybooking.ui.profile.AccountUpdateActivity
import com.mk.lotterybooking.ui.profile.AccountUpdateActivity_GeneratedInjector
import com.mk.lotterybooking.ui.profile.AccountUpdateActivity_MembersInjector
import com.mk.lotterybooking.ui.profile.AccountUpdateViewModel_Factory
import com.mk.lotterybooking.ui.profile.AccountUpdateViewModel_HiltModules
import com.mk.lotterybooking.ui.profile.ProfileActivity
import com.mk.lotterybooking.ui.profile.ProfileActivity_GeneratedInjector
import com.mk.lotterybooking.ui.profile.ProfileActivity_MembersInjector
import com.mk.lotterybooking.ui.profile.ProfileViewModel_Factory
import com.mk.lotterybooking.ui.profile.ProfileViewModel_HiltModules
import com.mk.lotterybooking.ui.result.ResultActivity
import com.mk.lotterybooking.ui.result.ResultActivity_GeneratedInjector
import com.mk.lotterybooking.ui.result.ResultActivity_MembersInjector
import com.mk.lotterybooking.ui.result.ResultViewModel_Factory
import com.mk.lotterybooking.ui.result.ResultViewModel_HiltModules
import com.mk.lotterybooking.ui.settings.SettingsActivity
import com.mk.lotterybooking.ui.settings.SettingsActivity_GeneratedInjector
import com.mk.lotterybooking.ui.settings.SettingsActivity_MembersInjector
import com.mk.lotterybooking.ui.settings.SettingsViewModel_Factory
import com.mk.lotterybooking.ui.settings.SettingsViewModel_HiltModules
import com.mk.lotterybooking.ui.splash.SplashScreenActivity
import com.mk.lotterybooking.ui.splash.SplashScreenActivity_GeneratedInjector
import com.mk.lotterybooking.ui.splash.SplashScreenActivity_MembersInjector
import com.mk.lotterybooking.ui.ticketbook.TicketBookActivity
import com.mk.lotterybooking.ui.ticketbook.TicketBookActivity_GeneratedInjector
import com.mk.lotterybooking.ui.ticketbook.TicketBookActivity_MembersInjector
import com.mk.lotterybooking.ui.ticketbook.TicketBookViewModel_Factory
import com.mk.lotterybooking.ui.ticketbook.TicketBookViewModel_HiltModules
import com.mk.lotterybooking.ui.transaction.TransactionHistoryActivity
import com.mk.lotterybooking.ui.transaction.TransactionHistoryViewModel
import com.mk.lotterybooking.ui.wallet.WalletActivity
import com.mk.lotterybooking.ui.wallet.WalletViewModel
import com.mk.lotterybooking.utils.NetworkHelper
import com.mk.lotterybooking.utils.SharedPref
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The application component, written by hand as Hilt's processor would have generated it: it holds
 * the singletons, injects each entry point through its committed *_MembersInjector, and serves the
 * view models through their committed *_Factory classes.
 */
class AppComponent(context: Context) :
    SplashScreenActivity_GeneratedInjector,
    LoginActivity_GeneratedInjector,
    OtpVerifyActivity_GeneratedInjector,
    ProfileActivity_GeneratedInjector,
    AccountUpdateActivity_GeneratedInjector,
    HomeActivity_GeneratedInjector,
    NotificationActivity_GeneratedInjector,
    SettingsActivity_GeneratedInjector,
    CommonContentActivity_GeneratedInjector,
    TicketBookActivity_GeneratedInjector,
    PaymentDetailsActivity_GeneratedInjector,
    MyTicketActivity_GeneratedInjector,
    ResultActivity_GeneratedInjector,
    MyFirebaseMessagingService_GeneratedInjector {

    /**
     * DoubleCheck.provider memoizes, so the first get runs the lambda and every later get returns
     * that same SharedPref. The lambda holds context, which is the Application that
     * LotteryBookingApp passes in, for the life of this object.
     */
    private val sharedPref: Provider<SharedPref> = DoubleCheck.provider(Provider { SharedPref(context) })
    private val networkHelper: Provider<NetworkHelper> =
        DoubleCheck.provider(Provider { NetworkHelper(context) })
    /**
     * Kotlin runs property initializers in declaration order. gson and okHttpClient must therefore
     * stay above retrofit, and retrofit above apis: moving a provider below a property that reads
     * it would pass null. Nothing is built until a first get.
     */
    private val gson = DoubleCheck.provider(AppModule_ProvideGsonBuilderFactory.create())
    /**
     * This is the client with the interceptor that adds an Accept: application/json header to each
     * request, so every Apis call made through this object carries that header.
     */
    private val okHttpClient = DoubleCheck.provider(AppModule_ProvideOkHttpClientWithHeadersFactory.create())
    private val retrofit =
        DoubleCheck.provider(AppModule_ProvideRetrofitWithHeaderFactory.create(okHttpClient, gson))
    /**
     * apis is the only network object the view models receive, and one memoized instance is shared
     * by all of them.
     */
    private val apis = DoubleCheck.provider(AppModule_ProvideRetrofitServiceFactory.create(retrofit))

    /**
     * Keys are strings, and viewModelFactory looks them up with modelClass.name. Each key must
     * therefore equal the view model's binary class name, as the two hand-written entries do with
     * ::class.java.name. mapOf keeps the last value when a key repeats, so a duplicate key would
     * silently replace an earlier entry. The Wallet and TransactionHistory lambdas build a new
     * view model on each get.
     */
    private val viewModels: Map<String, Provider<out ViewModel>> = mapOf(
        CommonContentViewModel_HiltModules.KeyModule.provide() to CommonContentViewModel_Factory.create(apis, sharedPref),
        HomeViewModel_HiltModules.KeyModule.provide() to HomeViewModel_Factory.create(apis, sharedPref),
        LoginViewModel_HiltModules.KeyModule.provide() to LoginViewModel_Factory.create(apis, sharedPref),
        MyTicketViewModel_HiltModules.KeyModule.provide() to MyTicketViewModel_Factory.create(apis, sharedPref),
        NotificationViewModel_HiltModules.KeyModule.provide() to NotificationViewModel_Factory.create(apis, sharedPref),
        OtpVerifyViewModel_HiltModules.KeyModule.provide() to OtpVerifyViewModel_Factory.create(apis, sharedPref),
        PaymentViewModel_HiltModules.KeyModule.provide() to PaymentViewModel_Factory.create(apis, sharedPref),
        AccountUpdateViewModel_HiltModules.KeyModule.provide() to AccountUpdateViewModel_Factory.create(apis, sharedPref),
        ProfileViewModel_HiltModules.KeyModule.provide() to ProfileViewModel_Factory.create(apis, sharedPref),
        ResultViewModel_HiltModules.KeyModule.provide() to ResultViewModel_Factory.create(apis, sharedPref),
        SettingsViewModel_HiltModules.KeyModule.provide() to SettingsViewModel_Factory.create(apis, sharedPref),
        TicketBookViewModel_HiltModules.KeyModule.provide() to TicketBookViewModel_Factory.create(apis, sharedPref),
        WalletViewModel::class.java.name to Provider { WalletViewModel(apis.get(), sharedPref.get()) },
        TransactionHistoryViewModel::class.java.name to
            Provider { TransactionHistoryViewModel(apis.get(), sharedPref.get()) }
    )

    /**
     * ViewModelProvider calls create only when its store holds no instance for the class. getValue
     * throws NoSuchElementException for a class with no entry, and cast throws if the provider
     * returns another type. For example, asking for WalletViewModel looks up its class name, runs
     * its lambda, and returns a fresh WalletViewModel built from the shared apis and sharedPref.
     */
    val viewModelFactory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.cast(viewModels.getValue(modelClass.name).get())!!
    }

    /**
     * Each call builds a new MembersInjector around the memoized providers. The injector is new
     * every time, but the objects it hands out are the same singletons. The Hilt_ base classes
     * call these methods before super.onCreate.
     */
    override fun injectSplashScreenActivity(splashScreenActivity: SplashScreenActivity) =
        SplashScreenActivity_MembersInjector(networkHelper, sharedPref).injectMembers(splashScreenActivity)

    override fun injectLoginActivity(loginActivity: LoginActivity) =
        LoginActivity_MembersInjector(networkHelper, sharedPref).injectMembers(loginActivity)

    override fun injectOtpVerifyActivity(otpVerifyActivity: OtpVerifyActivity) =
        OtpVerifyActivity_MembersInjector(networkHelper, sharedPref).injectMembers(otpVerifyActivity)

    override fun injectProfileActivity(profileActivity: ProfileActivity) =
        ProfileActivity_MembersInjector(networkHelper, sharedPref).injectMembers(profileActivity)

    override fun injectAccountUpdateActivity(accountUpdateActivity: AccountUpdateActivity) =
        AccountUpdateActivity_MembersInjector(networkHelper, sharedPref).injectMembers(accountUpdateActivity)

    override fun injectHomeActivity(homeActivity: HomeActivity) =
        HomeActivity_MembersInjector(networkHelper, sharedPref).injectMembers(homeActivity)

    override fun injectNotificationActivity(notificationActivity: NotificationActivity) =
        NotificationActivity_MembersInjector(networkHelper, sharedPref).injectMembers(notificationActivity)

    override fun injectSettingsActivity(settingsActivity: SettingsActivity) =
        SettingsActivity_MembersInjector(networkHelper, sharedPref).injectMembers(settingsActivity)

    override fun injectCommonContentActivity(commonContentActivity: CommonContentActivity) =
        CommonContentActivity_MembersInjector(networkHelper, sharedPref).injectMembers(commonContentActivity)

    override fun injectTicketBookActivity(ticketBookActivity: TicketBookActivity) =
        TicketBookActivity_MembersInjector(networkHelper, sharedPref).injectMembers(ticketBookActivity)

    override fun injectPaymentDetailsActivity(paymentDetailsActivity: PaymentDetailsActivity) =
        PaymentDetailsActivity_MembersInjector(networkHelper, sharedPref).injectMembers(paymentDetailsActivity)

    override fun injectMyTicketActivity(myTicketActivity: MyTicketActivity) =
        MyTicketActivity_MembersInjector(networkHelper, sharedPref).injectMembers(myTicketActivity)

    override fun injectResultActivity(resultActivity: ResultActivity) =
        ResultActivity_MembersInjector(networkHelper, sharedPref).injectMembers(resultActivity)

    /**
     * The messaging service receives only sharedPref.
     */
    override fun injectMyFirebaseMessagingService(myFirebaseMessagingService: MyFirebaseMessagingService) =
        MyFirebaseMessagingService_MembersInjector(sharedPref).injectMembers(myFirebaseMessagingService)

    /**
     * This method overrides none of the implemented GeneratedInjector interfaces, so only a direct
     * call reaches it, and that call must come before the activity reads these fields. get returns
     * the memoized instances, so the wallet screen shares them with the other screens.
     */
    fun injectWalletActivity(walletActivity: WalletActivity) {
        walletActivity.networkHelper = networkHelper.get()
        walletActivity.sharedPref = sharedPref.get()
    }

    /**
     * This works the same way as injectWalletActivity: the activity must call it itself before it
     * uses networkHelper or sharedPref.
     */
    fun injectTransactionHistoryActivity(transactionHistoryActivity: TransactionHistoryActivity) {
        transactionHistoryActivity.networkHelper = networkHelper.get()
        transactionHistoryActivity.sharedPref = sharedPref.get()
    }
}

/** The application component of the app this context belongs to. */
val Context.appComponent: AppComponent
    get() = (applicationContext as LotteryBookingApp).component
