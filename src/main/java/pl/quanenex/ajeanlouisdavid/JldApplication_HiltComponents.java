/*
 * Declares the Dagger component tree that Hilt uses to inject this Android app, from the
 * application-wide SingletonC down to per-activity, per-fragment, per-view, per-service and
 * per-view-model components. Each nested builder module names one child subcomponent and binds its
 * Builder to Hilt's generic builder type, which is how a parent hands out children. SingletonC
 * builds ActivityRetainedC and ServiceC, ActivityRetainedC builds ActivityC and ViewModelC,
 * ActivityC builds FragmentC and ViewC, and FragmentC builds ViewWithFragmentC. A child sees all
 * of its ancestors' bindings, so anything installed in SingletonC is reachable from every screen.
 * Scoped instances live only as long as the component that carries their scope.
 */
package pl.quanenex.ajeanlouisdavid;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

import pl.melrinex.about.AboutActivity_GeneratedInjector;
import pl.melrinex.about.AboutViewModel_HiltModules;
import pl.melrinex.base.di.BaseModule;
import pl.melrinex.base.di.PragmatistsModule;
import pl.melrinex.base.di.PrestashopModule;
import pl.melrinex.base.di.SerializerModule;
import pl.melrinex.base.navigator.home.di.HomeNavigatorModule;
import pl.melrinex.blog_data.di.BlogModule;
import pl.melrinex.blog_ui.blog.BlogActivity_GeneratedInjector;
import pl.melrinex.blog_ui.blog.BlogViewModel_HiltModules;
import pl.melrinex.blog_ui.blogpost.BlogPostActivity_GeneratedInjector;
import pl.melrinex.blog_ui.blogpost.BlogPostViewModel_HiltModules;
import pl.melrinex.blog_ui.di.BlogNavigatorModule;
import pl.melrinex.cache.di.CacheModule;
import pl.melrinex.cart_data.di.CartDataModule;
import pl.melrinex.cart_ui.CartActivity_GeneratedInjector;
import pl.melrinex.cart_ui.CartViewModel_HiltModules;
import pl.melrinex.cart_ui.giftcard.enter.GiftCardViewModel_HiltModules;
import pl.melrinex.cart_ui.giftcard.use.UseGiftCardViewModel_HiltModules;
import pl.melrinex.checkout_data.di.CheckoutDataModule;
import pl.melrinex.checkout_ui.CheckoutActivity_GeneratedInjector;
import pl.melrinex.checkout_ui.CheckoutViewModel_HiltModules;
import pl.melrinex.checkout_ui.screen.carrier.parcel.ParcelViewModel_HiltModules;
import pl.melrinex.config.brand.composable.BrandModulesViewModel_HiltModules;
import pl.melrinex.config.di.ConfigDatabaseModule;
import pl.melrinex.config.di.ConfigUseCaseModule;
import pl.melrinex.contact.ui.ContactActivity_GeneratedInjector;
import pl.melrinex.contact.ui.chat.ContactChatViewModel_HiltModules;
import pl.melrinex.contact_data.di.ContactDataModule;
import pl.melrinex.debug.DebugActivity_GeneratedInjector;
import pl.melrinex.debug.DebugViewModel_HiltModules;
import pl.melrinex.deeplink.DeepLinkActivity_GeneratedInjector;
import pl.melrinex.favorite_data.di.FavoriteDataModule;
import pl.melrinex.favorite_ui.FavoriteActivity_GeneratedInjector;
import pl.melrinex.favorite_ui.FavoriteViewModel_HiltModules;
import pl.melrinex.forceupdate.ForceUpdateActivity_GeneratedInjector;
import pl.melrinex.home.ui.HomeActivity_GeneratedInjector;
import pl.melrinex.home.ui.HomeViewModel_HiltModules;
import pl.melrinex.location.di.LocationModule;
import pl.melrinex.login_data.di.LoginDataModule;
import pl.melrinex.login_ui.LoginRegisterActivity_GeneratedInjector;
import pl.melrinex.login_ui.di.LoginNavigatorModule;
import pl.melrinex.login_ui.prompt.LoginPromptActivity_GeneratedInjector;
import pl.melrinex.login_ui.ui.email.login.step1password.EmailPasswordViewModel_HiltModules;
import pl.melrinex.login_ui.ui.email.login.step2additional.EmailAdditionalViewModel_HiltModules;
import pl.melrinex.login_ui.ui.email.register.step1sendemailcode.SendEmailCodeViewModel_HiltModules;
import pl.melrinex.login_ui.ui.email.register.step2verifyemailcode.VerifyEmailCodeViewModel_HiltModules;
import pl.melrinex.login_ui.ui.email.register.step3sendphonecode.SendPhoneCodeViewModel_HiltModules;
import pl.melrinex.login_ui.ui.email.register.step4verifyphonecode.VerifyPhoneCodeViewModel_HiltModules;
import pl.melrinex.login_ui.ui.email.register.step5a_validate.ValidateViewModel_HiltModules;
import pl.melrinex.login_ui.ui.email.register.step5b_loginphone.PhonePasswordViewModel_HiltModules;
import pl.melrinex.login_ui.ui.email.register.step5c_createpassword.CreatePasswordViewModel_HiltModules;
import pl.melrinex.login_ui.ui.email.register.step6register.RegisterViewModel_HiltModules;
import pl.melrinex.login_ui.ui.email.register.step7success.RegisterSuccessViewModel_HiltModules;
import pl.melrinex.login_ui.ui.main.MainViewModel_HiltModules;
import pl.melrinex.login_ui.ui.reset.standalone.ResetPasswordActivity_GeneratedInjector;
import pl.melrinex.login_ui.ui.reset.standalone.ResetPasswordViewModel_HiltModules;
import pl.melrinex.login_ui.ui.reset.step1veryfycode.ResetVerifyCodeViewModel_HiltModules;
import pl.melrinex.login_ui.ui.reset.step3success.ResetSuccessViewModel_HiltModules;
import pl.melrinex.login_ui.ui.social.apple.step0signin.AppleSignInViewModel_HiltModules;
import pl.melrinex.login_ui.ui.social.apple.step1sendphonecode.AppleSendPhoneViewModel_HiltModules;
import pl.melrinex.login_ui.ui.social.apple.step2verifyphonecode.AppleVerifyPhoneViewModel_HiltModules;
import pl.melrinex.login_ui.ui.social.apple.step3validate.AppleValidateViewModel_HiltModules;
import pl.melrinex.login_ui.ui.social.apple.step4register.AppleRegisterViewModel_HiltModules;
import pl.melrinex.login_ui.ui.social.apple.step5success.AppleSuccessViewModel_HiltModules;
import pl.melrinex.login_ui.ui.social.google.step1sendphonecode.GoogleSendPhoneViewModel_HiltModules;
import pl.melrinex.login_ui.ui.social.google.step2verifyphonecode.GoogleVerifyPhoneViewModel_HiltModules;
import pl.melrinex.login_ui.ui.social.google.step3validate.GoogleValidateViewModel_HiltModules;
import pl.melrinex.login_ui.ui.social.google.step4register.GoogleRegisterViewModel_HiltModules;
import pl.melrinex.login_ui.ui.social.google.step5success.GoogleSuccessViewModel_HiltModules;
import pl.melrinex.message.details.ui.MessageDetailActivity_GeneratedInjector;
import pl.melrinex.message.details.ui.MessageDetailViewModel_HiltModules;
import pl.melrinex.message.ui.MessageActivity_GeneratedInjector;
import pl.melrinex.message.ui.MessageViewModel_HiltModules;
import pl.melrinex.notification.NotificationViewModel_HiltModules;
import pl.melrinex.notification_data.di.NotificationModule;
import pl.melrinex.onboarding.OnBoardingActivity_GeneratedInjector;
import pl.melrinex.onboarding.OnBoardingViewModel_HiltModules;
import pl.melrinex.ordercheck_ui.OrderCheckActivity_GeneratedInjector;
import pl.melrinex.ordercheck_ui.OrderCheckViewModel_HiltModules;
import pl.melrinex.orderhistory_data.di.OrderHistoryModule;
import pl.melrinex.orderhistory_ui.OrderHistoryActivity_GeneratedInjector;
import pl.melrinex.orderhistory_ui.OrderHistoryViewModel_HiltModules;
import pl.melrinex.payu.di.PaymentModule;
import pl.melrinex.product_data.di.ProductModule;
import pl.melrinex.productdetails_data.di.ProductDetailsModule;
import pl.melrinex.productdetails_ui.ProductDetailsActivity_GeneratedInjector;
import pl.melrinex.productdetails_ui.ProductDetailsViewModel_HiltModules;
import pl.melrinex.productlisting.ProductListingActivity_GeneratedInjector;
import pl.melrinex.productlisting.ProductListingViewModel_HiltModules;
import pl.melrinex.profile.ui.HomeProfileViewModel_HiltModules;
import pl.melrinex.promotion.PromotionActivity_GeneratedInjector;
import pl.melrinex.promotion.PromotionViewModel_HiltModules;
import pl.melrinex.promotion_data.di.PromotionDataModule;
import pl.melrinex.recommended.RecommendedActivity_GeneratedInjector;
import pl.melrinex.recommended.RecommendedViewModel_HiltModules;
import pl.melrinex.recommended_data.di.RecommendedDataModule;
import pl.melrinex.reorder_ui.ReorderActivity_GeneratedInjector;
import pl.melrinex.reorder_ui.ReorderViewModel_HiltModules;
import pl.melrinex.reservation.booking.BookingActivity_GeneratedInjector;
import pl.melrinex.reservation.booking.BookingViewModel_HiltModules;
import pl.melrinex.reservation.booking.details.ReservationDetailsActivity_GeneratedInjector;
import pl.melrinex.reservation.booking.details.ReservationDetailsViewModel_HiltModules;
import pl.melrinex.reservation.booking.home.ui.HomeReservationViewModel_HiltModules;
import pl.melrinex.reservation.booking.note.EditReservationNoteActivity_GeneratedInjector;
import pl.melrinex.reservation.booking.note.EditReservationNoteViewModel_HiltModules;
import pl.melrinex.reservation.salon.details.ui.SalonDetailsActivity_GeneratedInjector;
import pl.melrinex.reservation.salon.details.ui.SalonDetailsViewModel_HiltModules;
import pl.melrinex.reservation.salon.favorite.FavoriteSalonActivity_GeneratedInjector;
import pl.melrinex.reservation.salon.favorite.FavoriteSalonViewModel_HiltModules;
import pl.melrinex.reservation.salon.home.HomeSalonViewModel_HiltModules;
import pl.melrinex.reservation_data.di.ReservationDataModule;
import pl.melrinex.reservation_data.di.ReservationStoreModule;
import pl.melrinex.reservation_ui.booking.home.ComFPHomeReservationViewModel_HiltModules;
import pl.melrinex.reservation_ui.salon.home.ComFPHomeSalonViewModel_HiltModules;
import pl.melrinex.shopping_data.di.ShoppingModule;
import pl.melrinex.shopping_ui.ui.HomeShoppingMenuViewModel_HiltModules;
import pl.melrinex.splash.SplashActivity_GeneratedInjector;
import pl.melrinex.splash.SplashViewModel_HiltModules;
import pl.melrinex.start.start_data.di.StartModule;
import pl.melrinex.start.ui.HomeStartViewModel_HiltModules;
import pl.melrinex.start_ui.ui.ComFPHomeStartViewModel_HiltModules;
import pl.melrinex.transaction_data.di.TransactionDataModule;
import pl.melrinex.transaction_ui.TransactionActivity_GeneratedInjector;
import pl.melrinex.transaction_ui.TransactionViewModel_HiltModules;
import pl.melrinex.uat_data.di.UatDataModule;
import pl.melrinex.user_data.di.UserDataModule;
import pl.melrinex.user_ui.additional.UserAdditionalActivity_GeneratedInjector;
import pl.melrinex.user_ui.additional.UserAdditionalViewModel_HiltModules;
import pl.melrinex.user_ui.birthday.UserBirthdayActivity_GeneratedInjector;
import pl.melrinex.user_ui.birthday.UserBirthdayViewModel_HiltModules;
import pl.melrinex.user_ui.edit.UserEditProfileActivity_GeneratedInjector;
import pl.melrinex.user_ui.edit.UserEditProfileViewModel_HiltModules;
import pl.melrinex.user_ui.emailcode.UserEmailCodeActivity_GeneratedInjector;
import pl.melrinex.user_ui.emailcode.UserEmailCodeViewModel_HiltModules;
import pl.melrinex.user_ui.qrcode.UserQRCodeActivity_GeneratedInjector;
import pl.melrinex.user_ui.show.UserProfileActivity_GeneratedInjector;
import pl.melrinex.user_ui.show.UserProfileViewModel_HiltModules;
import pl.melrinex.voucher_data.di.VoucherModule;
import pl.melrinex.voucher_ui.details.VoucherDetailsActivity_GeneratedInjector;
import pl.melrinex.voucher_ui.list.VoucherListActivity_GeneratedInjector;
import pl.melrinex.voucher_ui.list.VouchersListViewModel_HiltModules;
import pl.melrinex.ytlinks_data.di.YTLinksModule;
import pl.melrinex.ytlinks_ui.YTLinksActivity_GeneratedInjector;
import pl.melrinex.ytlinks_ui.YTLinksViewModel_HiltModules;
import pl.quanenex.ajeanlouisdavid.di.ActivityModule;
import pl.quanenex.ajeanlouisdavid.di.AnalyticsModule;
import pl.quanenex.ajeanlouisdavid.di.ApiModule;
import pl.quanenex.ajeanlouisdavid.di.AppModule;
import pl.quanenex.ajeanlouisdavid.di.RefreshModule;
import pl.quanenex.ajeanlouisdavid.di.TokenModule;
import pl.quanenex.ajeanlouisdavid.di.UserModule;

/**
 * Only a namespace: nothing here holds state, and all behaviour comes from Dagger processing the
 * annotations on the nested component and module types.
 */
public final class JldApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; only the nested static types are used.
   */
  private JldApplication_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger implements this builder. The methods it inherits from
     * ViewWithFragmentComponentBuilder seed the component and build it, and callers reach it only
     * through the ViewWithFragmentComponentBuilder binding declared in
     * ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * FragmentCBuilderModule binds this builder to FragmentComponentBuilder, which is the type
     * that ActivityC's FragmentComponentBuilderEntryPoint returns. Renaming or removing this
     * interface would leave fragment component creation with nothing to build.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewCBuilderModule binds this builder to ViewComponentBuilder. ActivityC's
     * ViewComponentBuilderEntryPoint is the path through which ViewComponentManager obtains it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One component per view model instance. It is a child of ActivityRetainedC through
   * ViewModelCBuilderModule, so view models outlive activity recreation but never see ActivityC
   * bindings. HiltViewModelFactory's ViewModelModule and the per-view-model BindsModule entries
   * collect the view model providers, which ViewModelFactoriesEntryPoint exposes to the factory.
   * Every BindsModule here has a matching KeyModule in ActivityRetainedC, listed in the same
   * order, so adding a view model means adding both. The step2resetpassword
   * ResetPasswordViewModel_HiltModules is fully qualified because the standalone one shares its
   * simple name.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AboutViewModel_HiltModules.BindsModule.class,
          AppleRegisterViewModel_HiltModules.BindsModule.class,
          AppleSendPhoneViewModel_HiltModules.BindsModule.class,
          AppleSignInViewModel_HiltModules.BindsModule.class,
          AppleSuccessViewModel_HiltModules.BindsModule.class,
          AppleValidateViewModel_HiltModules.BindsModule.class,
          AppleVerifyPhoneViewModel_HiltModules.BindsModule.class,
          BlogPostViewModel_HiltModules.BindsModule.class,
          BlogViewModel_HiltModules.BindsModule.class,
          BookingViewModel_HiltModules.BindsModule.class,
          BrandModulesViewModel_HiltModules.BindsModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          CheckoutViewModel_HiltModules.BindsModule.class,
          ComFPHomeReservationViewModel_HiltModules.BindsModule.class,
          ComFPHomeSalonViewModel_HiltModules.BindsModule.class,
          ComFPHomeStartViewModel_HiltModules.BindsModule.class,
          ContactChatViewModel_HiltModules.BindsModule.class,
          CreatePasswordViewModel_HiltModules.BindsModule.class,
          DebugViewModel_HiltModules.BindsModule.class,
          EditReservationNoteViewModel_HiltModules.BindsModule.class,
          EmailAdditionalViewModel_HiltModules.BindsModule.class,
          EmailPasswordViewModel_HiltModules.BindsModule.class,
          FavoriteSalonViewModel_HiltModules.BindsModule.class,
          FavoriteViewModel_HiltModules.BindsModule.class,
          GiftCardViewModel_HiltModules.BindsModule.class,
          GoogleRegisterViewModel_HiltModules.BindsModule.class,
          GoogleSendPhoneViewModel_HiltModules.BindsModule.class,
          GoogleSuccessViewModel_HiltModules.BindsModule.class,
          GoogleValidateViewModel_HiltModules.BindsModule.class,
          GoogleVerifyPhoneViewModel_HiltModules.BindsModule.class,
          HomeProfileViewModel_HiltModules.BindsModule.class,
          HomeReservationViewModel_HiltModules.BindsModule.class,
          HomeSalonViewModel_HiltModules.BindsModule.class,
          HomeShoppingMenuViewModel_HiltModules.BindsModule.class,
          HomeStartViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MessageDetailViewModel_HiltModules.BindsModule.class,
          MessageViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OnBoardingViewModel_HiltModules.BindsModule.class,
          OrderCheckViewModel_HiltModules.BindsModule.class,
          OrderHistoryViewModel_HiltModules.BindsModule.class,
          ParcelViewModel_HiltModules.BindsModule.class,
          PhonePasswordViewModel_HiltModules.BindsModule.class,
          ProductDetailsViewModel_HiltModules.BindsModule.class,
          ProductListingViewModel_HiltModules.BindsModule.class,
          PromotionViewModel_HiltModules.BindsModule.class,
          RecommendedViewModel_HiltModules.BindsModule.class,
          RegisterSuccessViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          ReorderViewModel_HiltModules.BindsModule.class,
          ReservationDetailsViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          pl.melrinex.login_ui.ui.reset.step2resetpassword.ResetPasswordViewModel_HiltModules.BindsModule.class,
          ResetSuccessViewModel_HiltModules.BindsModule.class,
          ResetVerifyCodeViewModel_HiltModules.BindsModule.class,
          SalonDetailsViewModel_HiltModules.BindsModule.class,
          SendEmailCodeViewModel_HiltModules.BindsModule.class,
          SendPhoneCodeViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TransactionViewModel_HiltModules.BindsModule.class,
          UseGiftCardViewModel_HiltModules.BindsModule.class,
          UserAdditionalViewModel_HiltModules.BindsModule.class,
          UserBirthdayViewModel_HiltModules.BindsModule.class,
          UserEditProfileViewModel_HiltModules.BindsModule.class,
          UserEmailCodeViewModel_HiltModules.BindsModule.class,
          UserProfileViewModel_HiltModules.BindsModule.class,
          ValidateViewModel_HiltModules.BindsModule.class,
          VerifyEmailCodeViewModel_HiltModules.BindsModule.class,
          VerifyPhoneCodeViewModel_HiltModules.BindsModule.class,
          VouchersListViewModel_HiltModules.BindsModule.class,
          YTLinksViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Dagger implements this builder, and ViewModelCBuilderModule binds it to
    // ViewModelComponentBuilder. Values handed to its inherited methods become bindings for the
    // single view model being built. @ViewModelScoped bindings are then shared among that view
    // model's dependencies only and are never shared with another view model.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component. ActivityModule here is the app's own module from
   * pl.quanenex.ajeanlouisdavid.di, separate from HiltWrapper_ActivityModule.
   * FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its children. Each
   * *_GeneratedInjector interface adds the inject method for one activity. An activity that is not
   * in this list has no inject method on this component, and its injection fails at runtime.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, AboutActivity_GeneratedInjector, BlogActivity_GeneratedInjector, BlogPostActivity_GeneratedInjector, CartActivity_GeneratedInjector, CheckoutActivity_GeneratedInjector, ContactActivity_GeneratedInjector, DebugActivity_GeneratedInjector, DeepLinkActivity_GeneratedInjector, FavoriteActivity_GeneratedInjector, ForceUpdateActivity_GeneratedInjector, HomeActivity_GeneratedInjector, LoginRegisterActivity_GeneratedInjector, LoginPromptActivity_GeneratedInjector, ResetPasswordActivity_GeneratedInjector, MessageDetailActivity_GeneratedInjector, MessageActivity_GeneratedInjector, OnBoardingActivity_GeneratedInjector, OrderCheckActivity_GeneratedInjector, OrderHistoryActivity_GeneratedInjector, ProductDetailsActivity_GeneratedInjector, ProductListingActivity_GeneratedInjector, PromotionActivity_GeneratedInjector, RecommendedActivity_GeneratedInjector, ReorderActivity_GeneratedInjector, BookingActivity_GeneratedInjector, ReservationDetailsActivity_GeneratedInjector, EditReservationNoteActivity_GeneratedInjector, SalonDetailsActivity_GeneratedInjector, FavoriteSalonActivity_GeneratedInjector, SplashActivity_GeneratedInjector, TransactionActivity_GeneratedInjector, UserAdditionalActivity_GeneratedInjector, UserBirthdayActivity_GeneratedInjector, UserEditProfileActivity_GeneratedInjector, UserEmailCodeActivity_GeneratedInjector, UserQRCodeActivity_GeneratedInjector, UserProfileActivity_GeneratedInjector, VoucherDetailsActivity_GeneratedInjector, VoucherListActivity_GeneratedInjector, YTLinksActivity_GeneratedInjector {
    // ActivityCBuilderModule, which ActivityRetainedC installs, binds this builder to
    // ActivityComponentBuilder. ActivityComponentManager fetches it through ActivityRetainedC's
    // ActivityComponentBuilderEntryPoint. A fresh ActivityC, with fresh @ActivityScoped instances,
    // is therefore built for each activity instance while the retained parent persists.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          AboutViewModel_HiltModules.KeyModule.class,
          AppleRegisterViewModel_HiltModules.KeyModule.class,
          AppleSendPhoneViewModel_HiltModules.KeyModule.class,
          AppleSignInViewModel_HiltModules.KeyModule.class,
          AppleSuccessViewModel_HiltModules.KeyModule.class,
          AppleValidateViewModel_HiltModules.KeyModule.class,
          AppleVerifyPhoneViewModel_HiltModules.KeyModule.class,
          BlogPostViewModel_HiltModules.KeyModule.class,
          BlogViewModel_HiltModules.KeyModule.class,
          BookingViewModel_HiltModules.KeyModule.class,
          BrandModulesViewModel_HiltModules.KeyModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          CheckoutViewModel_HiltModules.KeyModule.class,
          ComFPHomeReservationViewModel_HiltModules.KeyModule.class,
          ComFPHomeSalonViewModel_HiltModules.KeyModule.class,
          ComFPHomeStartViewModel_HiltModules.KeyModule.class,
          ContactChatViewModel_HiltModules.KeyModule.class,
          CreatePasswordViewModel_HiltModules.KeyModule.class,
          DebugViewModel_HiltModules.KeyModule.class,
          EditReservationNoteViewModel_HiltModules.KeyModule.class,
          EmailAdditionalViewModel_HiltModules.KeyModule.class,
          EmailPasswordViewModel_HiltModules.KeyModule.class,
          FavoriteSalonViewModel_HiltModules.KeyModule.class,
          FavoriteViewModel_HiltModules.KeyModule.class,
          GiftCardViewModel_HiltModules.KeyModule.class,
          GoogleRegisterViewModel_HiltModules.KeyModule.class,
          GoogleSendPhoneViewModel_HiltModules.KeyModule.class,
          GoogleSuccessViewModel_HiltModules.KeyModule.class,
          GoogleValidateViewModel_HiltModules.KeyModule.class,
          GoogleVerifyPhoneViewModel_HiltModules.KeyModule.class,
          HomeProfileViewModel_HiltModules.KeyModule.class,
          HomeReservationViewModel_HiltModules.KeyModule.class,
          HomeSalonViewModel_HiltModules.KeyModule.class,
          HomeShoppingMenuViewModel_HiltModules.KeyModule.class,
          HomeStartViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MessageDetailViewModel_HiltModules.KeyModule.class,
          MessageViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OnBoardingViewModel_HiltModules.KeyModule.class,
          OrderCheckViewModel_HiltModules.KeyModule.class,
          OrderHistoryViewModel_HiltModules.KeyModule.class,
          ParcelViewModel_HiltModules.KeyModule.class,
          PhonePasswordViewModel_HiltModules.KeyModule.class,
          ProductDetailsViewModel_HiltModules.KeyModule.class,
          ProductListingViewModel_HiltModules.KeyModule.class,
          PromotionViewModel_HiltModules.KeyModule.class,
          RecommendedViewModel_HiltModules.KeyModule.class,
          RegisterSuccessViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          ReorderViewModel_HiltModules.KeyModule.class,
          ReservationDetailsViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          pl.melrinex.login_ui.ui.reset.step2resetpassword.ResetPasswordViewModel_HiltModules.KeyModule.class,
          ResetSuccessViewModel_HiltModules.KeyModule.class,
          ResetVerifyCodeViewModel_HiltModules.KeyModule.class,
          SalonDetailsViewModel_HiltModules.KeyModule.class,
          SendEmailCodeViewModel_HiltModules.KeyModule.class,
          SendPhoneCodeViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TransactionViewModel_HiltModules.KeyModule.class,
          UseGiftCardViewModel_HiltModules.KeyModule.class,
          UserAdditionalViewModel_HiltModules.KeyModule.class,
          UserBirthdayViewModel_HiltModules.KeyModule.class,
          UserEditProfileViewModel_HiltModules.KeyModule.class,
          UserEmailCodeViewModel_HiltModules.KeyModule.class,
          UserProfileViewModel_HiltModules.KeyModule.class,
          ValidateViewModel_HiltModules.KeyModule.class,
          VerifyEmailCodeViewModel_HiltModules.KeyModule.class,
          VerifyPhoneCodeViewModel_HiltModules.KeyModule.class,
          VouchersListViewModel_HiltModules.KeyModule.class,
          YTLinksViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // SingletonC builds this component through ActivityRetainedCBuilderModule and exposes its
    // builder through ActivityRetainedComponentBuilderEntryPoint. It is the only component that
    // installs the ActivityC and ViewModelC builder modules, so every activity injection and every
    // Hilt view model goes through a retained component first.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service component and a child of SingletonC through ServiceCBuilderModule. It installs no
   * modules and lists no service injector interfaces, so no service has an inject method here. A
   * service's graph sees only SingletonC's bindings, with no retained or activity layer in
   * between.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceCBuilderModule binds this builder to ServiceComponentBuilder. SingletonC's
     * ServiceComponentBuilderEntryPoint hands it out.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          BaseModule.class,
          SerializerModule.class,
          TokenModule.class,
          RefreshModule.class,
          ApiModule.class,
          PrestashopModule.class,
          AppModule.class,
          UserModule.class,
          AnalyticsModule.class,
          ConfigUseCaseModule.class,
          ConfigDatabaseModule.class,
          UserDataModule.class,
          PragmatistsModule.class,
          CheckoutDataModule.class,
          LocationModule.class,
          LoginDataModule.class,
          PaymentModule.class,
          StartModule.class,
          CartDataModule.class,
          ShoppingModule.class,
          pl.melrinex.reorder_data.di.CartDataModule.class,
          VoucherModule.class,
          YTLinksModule.class,
          LoginNavigatorModule.class,
          pl.melrinex.ordercheck_ui.di.LoginNavigatorModule.class,
          HomeNavigatorModule.class,
          PromotionDataModule.class,
          NotificationModule.class,
          ContactDataModule.class,
          OrderHistoryModule.class,
          CacheModule.class,
          RecommendedDataModule.class,
          BlogModule.class,
          BlogNavigatorModule.class,
          ProductDetailsModule.class,
          ProductModule.class,
          TransactionDataModule.class,
          FavoriteDataModule.class,
          ReservationDataModule.class,
          ReservationStoreModule.class,
          UatDataModule.class,
          pl.quanenex.ajeanlouisdavid.refactor.di.LogoutModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, JldApplication_GeneratedInjector {
  }

  /**
   * Installed in FragmentC, so a ViewWithFragmentC can only be built from inside a fragment's
   * component.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC. The subcomponents attribute is what makes FragmentC.Builder injectable
   * there; without it the binding below would have nothing to point at.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposes the builder under FragmentComponentBuilder, the type that ActivityC's
     * FragmentComponentBuilderEntryPoint returns.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes ViewC a child of the activity component rather than of any
   * fragment.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder as ViewComponentBuilder, the type that ActivityC's
     * ViewComponentBuilderEntryPoint returns.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not in ActivityC. This placement puts view models above
   * activity recreation in the tree and keeps activity-scoped bindings out of their reach.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as ViewModelComponentBuilder, so the view model factory path can
     * request it by the generic type and build one ViewModelC per view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC built from here is a child of the retained
   * component for the same activity.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC.Builder as ActivityComponentBuilder, the type that ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint returns.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC. It is the first link from the application graph down to the
   * activity-level components.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC.Builder as ActivityRetainedComponentBuilder, the type that
     * SingletonC's ActivityRetainedComponentBuilderEntryPoint returns.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services hang directly off the application graph with no retained
   * or activity layer in between.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder as ServiceComponentBuilder, the type that SingletonC's
     * ServiceComponentBuilderEntryPoint returns.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
