/*
 * Dagger-style factory that assembles a CartRepositoryImpl from 25 providers. Eighteen providers
 * arrive through the constructor as DelegateProviders, and seven are fixed singleton factories
 * fetched inside the constructor. Each get reads every provider in Java's left-to-right argument
 * order and passes the values to a new CartRepositoryImpl. Whether any dependency is shared across
 * calls therefore depends on the providers themselves.
 */
package app.cart.data;

import app.account.UserRepository;
import app.callables2.ConfigurationRepository;
import app.cart.entry.CartDataFactory;
import app.cart.entry.CartDataMapper;
import app.cart.entry.CartEntryMapper;
import app.cart.entry.CartItemMapper;
import app.cart.entry.CartSessionFactory;
import app.cart.entry.CartSessionMapper;
import app.cart.entry.CartSummaryMapper;
import app.cart.entry.DeliverySubscriptionMapper;
import app.cart.entry.OrderSummaryFactory;
import app.cart.entry.OrderSummaryMapper;
import app.cart.entry.PromoCodeListFactory;
import app.cart.entry.PromoCodeListMapper;
import app.cart.entry.PromotionPriceFactory;
import app.cart.entry.PromotionPriceMapper;
import app.cart6.CacheEntryCallback;
import app.cart6.CartDao2;
import app.cart6.CartEntryDiffDao;
import app.cart6.CartManager;
import app.cart6.CartProductWriter;
import app.cart6.FreeGiftDao;
import app.cart6.GiftDao;
import app.cart6.PromotionQueries;
import app.cart6.VehicleRepository;
import app.database.transaction.DatabaseTransactions;
import app.di.instances.InstanceProvider;
import app.di.instances.PromoCodeMapper;
import app.di.instances.PromotionInfoToEntityMapper;
import app.di.instances.PromotionParamToEntityListMapper;
import app.module.LogSink;
import app.module.ModuleProvider;

import javax.inject.Provider;

import injection.DelegateProvider;
import injection.Factory;

public final class CheckoutProvidersFactory implements Factory {

    /**
     * Field names do not match the types they supply; go by each field's type argument. For
     * example, accountProvider yields a CartManager and addressProvider yields a
     * CartSummaryMapper.
     */
    public final Provider<CartManager> accountProvider;
    public final Provider<CartSummaryMapper> addressProvider;
    public final Provider<FreeGiftDao> basketProvider;
    public final Provider<PromotionQueries> cartProvider;
    public final Provider<VehicleRepository> checkoutProvider;
    public final Provider<PromoCodeListMapper> couponProvider;
    public final Provider<CartSessionMapper> deliveryProvider;
    public final Provider<ConfigurationRepository.ConfigurationCache> formProvider;
    public final Provider<OrderSummaryMapper> loyaltyProvider;
    public final Provider<GiftDao> notifyProvider;
    public final Provider<UserRepository.UserLocalSource> optionProvider;
    public final Provider<CartItemMapper> orderProvider;
    public final Provider<DatabaseTransactions> paymentProvider;
    public final Provider<PromotionInfoToEntityMapper> priceProvider;
    public final Provider<PromotionPriceMapper> productProvider;
    public final Provider<CacheEntryCallback> profileProvider;
    public final Provider<PromoCodeMapper> promoProvider;
    public final Provider<CartProductWriter> ratingProvider;
    public final Provider<CartDao2> settingsProvider;
    public final Provider<DeliverySubscriptionMapper> stockProvider;
    public final Provider<CartEntryMapper> storeProvider;
    public final Provider<LogSink> tokenProvider;
    public final Provider<CartEntryDiffDao> trackerProvider;
    public final Provider<CartDataMapper> voucherProvider;
    public final Provider<PromotionParamToEntityListMapper> walletProvider;

    /**
     * The eighteen arguments fill their fields in order. The seven remaining fields always get the
     * singleton factories read below, so a caller cannot replace those seven through this
     * constructor.
     */
    public CheckoutProvidersFactory(DelegateProvider accountProvider0, DelegateProvider profileProvider1, DelegateProvider settingsProvider2, DelegateProvider cartProvider3, DelegateProvider checkoutProvider4, DelegateProvider basketProvider5, DelegateProvider paymentProvider6, DelegateProvider addressProvider7, DelegateProvider storeProvider8, DelegateProvider orderProvider9, DelegateProvider priceProvider10, DelegateProvider stockProvider11, DelegateProvider walletProvider12, DelegateProvider formProvider13, DelegateProvider optionProvider14, DelegateProvider ratingProvider15, DelegateProvider notifyProvider16, DelegateProvider trackerProvider17) {
        // Shared singletons from their holder classes. They fill deliveryProvider,
        // productProvider, couponProvider, loyaltyProvider, voucherProvider, promoProvider and
        // tokenProvider.
        CartSessionFactory factory6 = CartSessionFactory.InstanceHolder.INSTANCE;
        PromotionPriceFactory factory7 = PromotionPriceFactory.InstanceHolder.INSTANCE;
        PromoCodeListFactory factory8 = PromoCodeListFactory.InstanceHolder.INSTANCE;
        OrderSummaryFactory factory9 = OrderSummaryFactory.InstanceHolder.INSTANCE;
        CartDataFactory factory10 = CartDataFactory.InstanceHolder.INSTANCE;
        InstanceProvider instance11 = InstanceProvider.Holder.INSTANCE;
        ModuleProvider instance12 = ModuleProvider.InstanceHolder.INSTANCE;
        this.accountProvider = accountProvider0;
        this.profileProvider = profileProvider1;
        this.settingsProvider = settingsProvider2;
        this.cartProvider = cartProvider3;
        this.checkoutProvider = checkoutProvider4;
        this.basketProvider = basketProvider5;
        this.paymentProvider = paymentProvider6;
        this.addressProvider = addressProvider7;
        // Argument numbering skips the singleton slots. deliveryProvider comes ninth in get but
        // takes factory6, so the eighth argument, addressProvider7, is followed in get by this
        // singleton and then by storeProvider8.
        this.deliveryProvider = factory6;
        this.storeProvider = storeProvider8;
        this.productProvider = factory7;
        this.orderProvider = orderProvider9;
        this.priceProvider = priceProvider10;
        this.couponProvider = factory8;
        this.loyaltyProvider = factory9;
        this.voucherProvider = factory10;
        this.stockProvider = stockProvider11;
        this.walletProvider = walletProvider12;
        this.promoProvider = instance11;
        // The raw Provider cast lets this assignment compile regardless of ModuleProvider's
        // declared type. A value that is not a LogSink would fail with ClassCastException where
        // get reads tokenProvider.
        this.tokenProvider = (Provider) instance12;
        this.formProvider = formProvider13;
        this.optionProvider = optionProvider14;
        this.ratingProvider = ratingProvider15;
        this.notifyProvider = notifyProvider16;
        this.trackerProvider = trackerProvider17;
    }

    @Override
    public final Object get() {
        // The values follow CartRepositoryImpl's parameter order, which interleaves the seven
        // singleton providers with the constructor's arguments. Any exception from one provider's
        // get stops the build before the providers after it are read.
        return new CartRepositoryImpl(this.accountProvider.get(), this.profileProvider.get(), this.settingsProvider.get(), this.cartProvider.get(), this.checkoutProvider.get(), this.basketProvider.get(), this.paymentProvider.get(), this.addressProvider.get(), this.deliveryProvider.get(), this.storeProvider.get(), this.productProvider.get(), this.orderProvider.get(), this.priceProvider.get(), this.couponProvider.get(), this.loyaltyProvider.get(), this.voucherProvider.get(), this.stockProvider.get(), this.walletProvider.get(), this.promoProvider.get(), this.tokenProvider.get(), this.formProvider.get(), this.optionProvider.get(), this.ratingProvider.get(), this.notifyProvider.get(), this.trackerProvider.get());
    }
}
