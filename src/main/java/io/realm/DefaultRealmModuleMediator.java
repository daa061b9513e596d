/*
 * Routes Realm operations for a fixed set of 45 model classes to each class's proxy. It tests the
 * class for exact equality against each model in turn and throws getMissingProxyClassException
 * when none matches. Methods given an object derive the class from its runtime class, most of them
 * stepping up to the superclass only when the object is a RealmObjectProxy; methods given a class
 * call checkClass before routing. MODEL_CLASSES is built once and returned read-only, and
 * getExpectedObjectSchemaInfoMap pairs the same 45 classes with their schema info. Collection
 * inserts route on the first element only, then hand the remaining iterator and one shared cache
 * to that proxy.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends RealmProxyMediator and overrides its hooks with one hard-wired equality chain per
 * operation. Apart from the static MODEL_CLASSES it keeps no state of its own. MODEL_CLASSES, the
 * schema-info map and every chain name the same 45 models, and nothing derives one list from
 * another. Adding, removing or renaming a model therefore means editing every list and chain in
 * step. A model left out of one chain reaches getMissingProxyClassException there, even though
 * getModelClasses still reports it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Read-only view of the 45 model classes, filled once in the static block during class
     * initialization. getModelClasses hands out this same instance on every call. Callers that try
     * to add or remove through it get UnsupportedOperationException from the unmodifiable wrapper.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 45 is sized to the member count. HashSet rounds its backing table up to
        // 64 buckets with load factor 0.75, which gives a resize threshold of 48, so all 45 adds
        // complete without rehashing.
        Set<Class<? extends RealmModel>> set = new HashSet<>(45);
        // Insertion order here has no effect on the set; the iteration order callers of
        // getModelClasses see comes from hashing. Each class appears once; a repeated add would be
        // ignored by the set rather than fail.
        set.add(com.caltelix.himalayatv.entity.movies.Movie.class);
        set.add(com.caltelix.himalayatv.entity.User.class);
        set.add(com.caltelix.himalayatv.entity.esewa.EsewaData.class);
        set.add(com.caltelix.himalayatv.entity.playtime.PlayDurationMovies.class);
        set.add(com.caltelix.himalayatv.entity.playtime.PlayDurationChannel.class);
        set.add(com.caltelix.himalayatv.entity.channels.ChannelBanners.class);
        set.add(com.caltelix.himalayatv.entity.channels.ChannelsData.class);
        // DataNewsRealm, added here, and DataNews, added next, are distinct models with separate
        // proxies in every chain, so each needs its own entry.
        set.add(com.caltelix.himalayatv.entity.news.DataNewsRealm.class);
        set.add(com.caltelix.himalayatv.entity.news.DataNews.class);
        set.add(com.caltelix.himalayatv.entity.news.NewsCategoryEvent.class);
        set.add(com.caltelix.himalayatv.entity.movies.MovieBannerData.class);
        set.add(com.caltelix.himalayatv.entity.movies.RecentlyAdded.class);
        set.add(com.caltelix.himalayatv.entity.movies.MovieViewAllData.class);
        set.add(com.caltelix.himalayatv.entity.channels.Channel.class);
        set.add(com.caltelix.himalayatv.entity.channels.ChannelFeatured.class);
        set.add(com.caltelix.himalayatv.entity.homedata.HomeData.class);
        set.add(com.caltelix.himalayatv.entity.news.NewsDataCategoryWise.class);
        // PopUpMessages here and PopupMessage further down differ only in letter case and the
        // plural ending. They are separate classes with separate proxies and separate simple names
        // in getSimpleClassNameImpl.
        set.add(com.caltelix.himalayatv.entity.PopUpMessages.class);
        set.add(com.caltelix.himalayatv.entity.vod.SingleVideo.class);
        set.add(com.caltelix.himalayatv.entity.movies.Cast.class);
        set.add(com.caltelix.himalayatv.entity.VersionCheck.class);
        set.add(com.caltelix.himalayatv.entity.homedata.DatumHome.class);
        set.add(com.caltelix.himalayatv.entity.playtime.PlayTime.class);
        set.add(com.caltelix.himalayatv.entity.notification.Paginator.class);
        set.add(com.caltelix.himalayatv.entity.channels.ChannelPrice.class);
        set.add(com.caltelix.himalayatv.entity.movies.MovieMainCategoryData.class);
        set.add(com.caltelix.himalayatv.entity.playtime.PlayDateTime.class);
        set.add(com.caltelix.himalayatv.entity.vod.SingleVOD.class);
        set.add(com.caltelix.himalayatv.entity.movies.MovieData.class);
        set.add(com.caltelix.himalayatv.entity.channels.OneDayEPGList.class);
        set.add(com.caltelix.himalayatv.entity.ShowCaseCount.class);
        set.add(com.caltelix.himalayatv.entity.notification.NotificationData.class);
        set.add(com.caltelix.himalayatv.entity.homedata.ItemHome.class);
        set.add(com.caltelix.himalayatv.entity.PopupMessage.class);
        set.add(com.caltelix.himalayatv.entity.notification.NotificationResponse.class);
        set.add(com.caltelix.himalayatv.entity.channels.EpgTokenList.class);
        set.add(com.caltelix.himalayatv.entity.vod.VODList.class);
        set.add(com.caltelix.himalayatv.entity.channels.ChannelBannerList.class);
        set.add(com.caltelix.himalayatv.entity.vod.VODMainData.class);
        set.add(com.caltelix.himalayatv.entity.news.NewsData.class);
        set.add(com.caltelix.himalayatv.entity.movies.Category.class);
        // SubscribeToTopic is the one member outside the entity packages. Every chain names it by
        // its utils package, and its proxy name carries the utils segment, as in
        // com_caltelix_himalayatv_utils_SubscribeToTopicRealmProxy.
        set.add(com.caltelix.himalayatv.utils.SubscribeToTopic.class);
        set.add(com.caltelix.himalayatv.entity.UserMessage.class);
        set.add(com.caltelix.himalayatv.entity.coupon.CouponData.class);
        set.add(com.caltelix.himalayatv.entity.movies.Banner.class);
        // The raw HashSet is reachable only through the local variable set, which goes out of
        // scope when the static block ends. The wrapped contents therefore cannot change after
        // initialization.
        MODEL_CLASSES = Collections.unmodifiableSet(set);
    }

    /**
     * Resolves the model class from obj, then fetches that model's column info from realm's
     * schema. It passes the column info, obj cast to the model type, and update, cache and flags
     * unchanged to that proxy's static copyOrUpdate. Nothing here reads update or flags, so their
     * effect is decided in the proxy. No checkClass call comes first, so the final else is the
     * only rejection of an unknown class. A null obj throws NullPointerException at
     * obj.getClass(), because null instanceof RealmObjectProxy is false.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Branches are tried top to bottom with Class.equals, which is exact: a subclass of Movie
        // that is not its proxy would not match. At most one branch can match, so the order only
        // sets the cost. Movie takes one comparison, Banner, the last, takes 45, and an unknown
        // class takes all 45 before the else throws.
        if (clazz.equals(com.caltelix.himalayatv.entity.movies.Movie.class)) {
            // The value from realm.getSchema().getColumnInfo(...) is cast to this proxy's own column-info
            // type. Column info of any other type fails with ClassCastException before the proxy
            // is called. clazz.cast then checks the returned object against the model class, so a
            // wrong type fails here rather than at the caller.
            return clazz.cast(com_caltelix_himalayatv_entity_movies_MovieRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_movies_MovieRealmProxy.MovieColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.movies.Movie.class), (com.caltelix.himalayatv.entity.movies.Movie) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.User.class)) {
            // clazz.cast returns null if the proxy returns null, and throws ClassCastException
            // only for a non-null result of another type. The same holds for every clazz.cast
            // return in this file.
            return clazz.cast(com_caltelix_himalayatv_entity_UserRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.User.class), (com.caltelix.himalayatv.entity.User) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.esewa.EsewaData.class)) {
            // Each remaining branch follows the Movie shape with its own model, proxy and
            // ColumnInfo subclass, and all three names must belong to the same model. Column info
            // is looked up from realm's schema on every call rather than kept here, because this
            // class holds no per-realm state.
            return clazz.cast(com_caltelix_himalayatv_entity_esewa_EsewaDataRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_esewa_EsewaDataRealmProxy.EsewaDataColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.esewa.EsewaData.class), (com.caltelix.himalayatv.entity.esewa.EsewaData) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationMovies.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_playtime_PlayDurationMoviesRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_playtime_PlayDurationMoviesRealmProxy.PlayDurationMoviesColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.playtime.PlayDurationMovies.class), (com.caltelix.himalayatv.entity.playtime.PlayDurationMovies) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationChannel.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_playtime_PlayDurationChannelRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_playtime_PlayDurationChannelRealmProxy.PlayDurationChannelColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.playtime.PlayDurationChannel.class), (com.caltelix.himalayatv.entity.playtime.PlayDurationChannel) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBanners.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_ChannelBannersRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_channels_ChannelBannersRealmProxy.ChannelBannersColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.channels.ChannelBanners.class), (com.caltelix.himalayatv.entity.channels.ChannelBanners) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelsData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_ChannelsDataRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_channels_ChannelsDataRealmProxy.ChannelsDataColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.channels.ChannelsData.class), (com.caltelix.himalayatv.entity.channels.ChannelsData) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNewsRealm.class)) {
            // DataNewsRealm is served by
            // com_caltelix_himalayatv_entity_news_DataNewsRealmRealmProxy, with Realm twice.
            // DataNews, in the next branch, is served by the proxy whose name ends in
            // DataNewsRealmProxy. The near-identical names make these two pairings easy to swap by
            // mistake in any chain.
            return clazz.cast(com_caltelix_himalayatv_entity_news_DataNewsRealmRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_news_DataNewsRealmRealmProxy.DataNewsRealmColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.news.DataNewsRealm.class), (com.caltelix.himalayatv.entity.news.DataNewsRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNews.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_news_DataNewsRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_news_DataNewsRealmProxy.DataNewsColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.news.DataNews.class), (com.caltelix.himalayatv.entity.news.DataNews) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsCategoryEvent.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_news_NewsCategoryEventRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_news_NewsCategoryEventRealmProxy.NewsCategoryEventColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.news.NewsCategoryEvent.class), (com.caltelix.himalayatv.entity.news.NewsCategoryEvent) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieBannerData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_MovieBannerDataRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_movies_MovieBannerDataRealmProxy.MovieBannerDataColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.movies.MovieBannerData.class), (com.caltelix.himalayatv.entity.movies.MovieBannerData) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.RecentlyAdded.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_RecentlyAddedRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_movies_RecentlyAddedRealmProxy.RecentlyAddedColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.movies.RecentlyAdded.class), (com.caltelix.himalayatv.entity.movies.RecentlyAdded) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieViewAllData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_MovieViewAllDataRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_movies_MovieViewAllDataRealmProxy.MovieViewAllDataColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.movies.MovieViewAllData.class), (com.caltelix.himalayatv.entity.movies.MovieViewAllData) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.Channel.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_ChannelRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_channels_ChannelRealmProxy.ChannelColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.channels.Channel.class), (com.caltelix.himalayatv.entity.channels.Channel) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelFeatured.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_ChannelFeaturedRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_channels_ChannelFeaturedRealmProxy.ChannelFeaturedColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.channels.ChannelFeatured.class), (com.caltelix.himalayatv.entity.channels.ChannelFeatured) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.HomeData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_homedata_HomeDataRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_homedata_HomeDataRealmProxy.HomeDataColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.homedata.HomeData.class), (com.caltelix.himalayatv.entity.homedata.HomeData) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsDataCategoryWise.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_news_NewsDataCategoryWiseRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_news_NewsDataCategoryWiseRealmProxy.NewsDataCategoryWiseColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.news.NewsDataCategoryWise.class), (com.caltelix.himalayatv.entity.news.NewsDataCategoryWise) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.PopUpMessages.class)) {
            // PopUpMessages uses the PopUpMessagesRealmProxy and PopUpMessagesColumnInfo types,
            // while PopupMessage, tested later, uses the lower-case PopupMessage types. The
            // spelling of each name must match its own model exactly.
            return clazz.cast(com_caltelix_himalayatv_entity_PopUpMessagesRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_PopUpMessagesRealmProxy.PopUpMessagesColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.PopUpMessages.class), (com.caltelix.himalayatv.entity.PopUpMessages) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVideo.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_vod_SingleVideoRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_vod_SingleVideoRealmProxy.SingleVideoColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.vod.SingleVideo.class), (com.caltelix.himalayatv.entity.vod.SingleVideo) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Cast.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_CastRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_movies_CastRealmProxy.CastColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.movies.Cast.class), (com.caltelix.himalayatv.entity.movies.Cast) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.VersionCheck.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_VersionCheckRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_VersionCheckRealmProxy.VersionCheckColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.VersionCheck.class), (com.caltelix.himalayatv.entity.VersionCheck) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.DatumHome.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_homedata_DatumHomeRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_homedata_DatumHomeRealmProxy.DatumHomeColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.homedata.DatumHome.class), (com.caltelix.himalayatv.entity.homedata.DatumHome) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayTime.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_playtime_PlayTimeRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_playtime_PlayTimeRealmProxy.PlayTimeColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.playtime.PlayTime.class), (com.caltelix.himalayatv.entity.playtime.PlayTime) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.Paginator.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_notification_PaginatorRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_notification_PaginatorRealmProxy.PaginatorColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.notification.Paginator.class), (com.caltelix.himalayatv.entity.notification.Paginator) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelPrice.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_ChannelPriceRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_channels_ChannelPriceRealmProxy.ChannelPriceColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.channels.ChannelPrice.class), (com.caltelix.himalayatv.entity.channels.ChannelPrice) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieMainCategoryData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_MovieMainCategoryDataRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_movies_MovieMainCategoryDataRealmProxy.MovieMainCategoryDataColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.movies.MovieMainCategoryData.class), (com.caltelix.himalayatv.entity.movies.MovieMainCategoryData) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDateTime.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_playtime_PlayDateTimeRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_playtime_PlayDateTimeRealmProxy.PlayDateTimeColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.playtime.PlayDateTime.class), (com.caltelix.himalayatv.entity.playtime.PlayDateTime) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVOD.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_vod_SingleVODRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_vod_SingleVODRealmProxy.SingleVODColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.vod.SingleVOD.class), (com.caltelix.himalayatv.entity.vod.SingleVOD) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_MovieDataRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_movies_MovieDataRealmProxy.MovieDataColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.movies.MovieData.class), (com.caltelix.himalayatv.entity.movies.MovieData) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.OneDayEPGList.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_OneDayEPGListRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_channels_OneDayEPGListRealmProxy.OneDayEPGListColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.channels.OneDayEPGList.class), (com.caltelix.himalayatv.entity.channels.OneDayEPGList) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.ShowCaseCount.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_ShowCaseCountRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_ShowCaseCountRealmProxy.ShowCaseCountColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.ShowCaseCount.class), (com.caltelix.himalayatv.entity.ShowCaseCount) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_notification_NotificationDataRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_notification_NotificationDataRealmProxy.NotificationDataColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.notification.NotificationData.class), (com.caltelix.himalayatv.entity.notification.NotificationData) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.ItemHome.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_homedata_ItemHomeRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_homedata_ItemHomeRealmProxy.ItemHomeColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.homedata.ItemHome.class), (com.caltelix.himalayatv.entity.homedata.ItemHome) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.PopupMessage.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_PopupMessageRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_PopupMessageRealmProxy.PopupMessageColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.PopupMessage.class), (com.caltelix.himalayatv.entity.PopupMessage) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationResponse.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_notification_NotificationResponseRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_notification_NotificationResponseRealmProxy.NotificationResponseColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.notification.NotificationResponse.class), (com.caltelix.himalayatv.entity.notification.NotificationResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.EpgTokenList.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_EpgTokenListRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_channels_EpgTokenListRealmProxy.EpgTokenListColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.channels.EpgTokenList.class), (com.caltelix.himalayatv.entity.channels.EpgTokenList) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODList.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_vod_VODListRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_vod_VODListRealmProxy.VODListColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.vod.VODList.class), (com.caltelix.himalayatv.entity.vod.VODList) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBannerList.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_ChannelBannerListRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_channels_ChannelBannerListRealmProxy.ChannelBannerListColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.channels.ChannelBannerList.class), (com.caltelix.himalayatv.entity.channels.ChannelBannerList) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODMainData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_vod_VODMainDataRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_vod_VODMainDataRealmProxy.VODMainDataColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.vod.VODMainData.class), (com.caltelix.himalayatv.entity.vod.VODMainData) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_news_NewsDataRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_news_NewsDataRealmProxy.NewsDataColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.news.NewsData.class), (com.caltelix.himalayatv.entity.news.NewsData) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Category.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_CategoryRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_movies_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.movies.Category.class), (com.caltelix.himalayatv.entity.movies.Category) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.utils.SubscribeToTopic.class)) {
            // SubscribeToTopic is routed exactly like the entity models; only its package, and so
            // its proxy prefix, differs.
            return clazz.cast(com_caltelix_himalayatv_utils_SubscribeToTopicRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_utils_SubscribeToTopicRealmProxy.SubscribeToTopicColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.utils.SubscribeToTopic.class), (com.caltelix.himalayatv.utils.SubscribeToTopic) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.UserMessage.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_UserMessageRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_UserMessageRealmProxy.UserMessageColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.UserMessage.class), (com.caltelix.himalayatv.entity.UserMessage) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.coupon.CouponData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_coupon_CouponDataRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_coupon_CouponDataRealmProxy.CouponDataColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.coupon.CouponData.class), (com.caltelix.himalayatv.entity.coupon.CouponData) obj, update, cache, flags));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Banner.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_BannerRealmProxy.copyOrUpdate(realm, (com_caltelix_himalayatv_entity_movies_BannerRealmProxy.BannerColumnInfo) realm.getSchema().getColumnInfo(com.caltelix.himalayatv.entity.movies.Banner.class), (com.caltelix.himalayatv.entity.movies.Banner) obj, update, cache, flags));
        } else {
            // Whatever getMissingProxyClassException(clazz) returns is thrown. An unmatched class always ends this method with
            // an exception, never a null result.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the column-info object for one model by handing schemaInfo to that model's proxy.
     * The result is typed as the base ColumnInfo, so, unlike the generic methods, no clazz.cast is
     * applied. The same 45 classes as in the other chains are recognised.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any comparison, so any exception it raises for clazz comes ahead
        // of the else branch; the chain sees only classes it lets through.
        checkClass(clazz);

        if (clazz.equals(com.caltelix.himalayatv.entity.movies.Movie.class)) {
            // Each branch returns the proxy's createColumnInfo result directly, with no cast or
            // null check, so a null from the proxy would reach the caller as null.
            return com_caltelix_himalayatv_entity_movies_MovieRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.User.class)) {
            return com_caltelix_himalayatv_entity_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.esewa.EsewaData.class)) {
            return com_caltelix_himalayatv_entity_esewa_EsewaDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationMovies.class)) {
            return com_caltelix_himalayatv_entity_playtime_PlayDurationMoviesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationChannel.class)) {
            return com_caltelix_himalayatv_entity_playtime_PlayDurationChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBanners.class)) {
            return com_caltelix_himalayatv_entity_channels_ChannelBannersRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelsData.class)) {
            return com_caltelix_himalayatv_entity_channels_ChannelsDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNewsRealm.class)) {
            return com_caltelix_himalayatv_entity_news_DataNewsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNews.class)) {
            return com_caltelix_himalayatv_entity_news_DataNewsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsCategoryEvent.class)) {
            return com_caltelix_himalayatv_entity_news_NewsCategoryEventRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieBannerData.class)) {
            return com_caltelix_himalayatv_entity_movies_MovieBannerDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.RecentlyAdded.class)) {
            return com_caltelix_himalayatv_entity_movies_RecentlyAddedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieViewAllData.class)) {
            return com_caltelix_himalayatv_entity_movies_MovieViewAllDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.Channel.class)) {
            return com_caltelix_himalayatv_entity_channels_ChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelFeatured.class)) {
            return com_caltelix_himalayatv_entity_channels_ChannelFeaturedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.HomeData.class)) {
            return com_caltelix_himalayatv_entity_homedata_HomeDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsDataCategoryWise.class)) {
            return com_caltelix_himalayatv_entity_news_NewsDataCategoryWiseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.PopUpMessages.class)) {
            return com_caltelix_himalayatv_entity_PopUpMessagesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVideo.class)) {
            return com_caltelix_himalayatv_entity_vod_SingleVideoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Cast.class)) {
            return com_caltelix_himalayatv_entity_movies_CastRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.VersionCheck.class)) {
            return com_caltelix_himalayatv_entity_VersionCheckRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.DatumHome.class)) {
            return com_caltelix_himalayatv_entity_homedata_DatumHomeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayTime.class)) {
            return com_caltelix_himalayatv_entity_playtime_PlayTimeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.Paginator.class)) {
            return com_caltelix_himalayatv_entity_notification_PaginatorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelPrice.class)) {
            return com_caltelix_himalayatv_entity_channels_ChannelPriceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieMainCategoryData.class)) {
            return com_caltelix_himalayatv_entity_movies_MovieMainCategoryDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDateTime.class)) {
            return com_caltelix_himalayatv_entity_playtime_PlayDateTimeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVOD.class)) {
            return com_caltelix_himalayatv_entity_vod_SingleVODRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieData.class)) {
            return com_caltelix_himalayatv_entity_movies_MovieDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.OneDayEPGList.class)) {
            return com_caltelix_himalayatv_entity_channels_OneDayEPGListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.ShowCaseCount.class)) {
            return com_caltelix_himalayatv_entity_ShowCaseCountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationData.class)) {
            return com_caltelix_himalayatv_entity_notification_NotificationDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.ItemHome.class)) {
            return com_caltelix_himalayatv_entity_homedata_ItemHomeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.PopupMessage.class)) {
            return com_caltelix_himalayatv_entity_PopupMessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationResponse.class)) {
            return com_caltelix_himalayatv_entity_notification_NotificationResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.EpgTokenList.class)) {
            return com_caltelix_himalayatv_entity_channels_EpgTokenListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODList.class)) {
            return com_caltelix_himalayatv_entity_vod_VODListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBannerList.class)) {
            return com_caltelix_himalayatv_entity_channels_ChannelBannerListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODMainData.class)) {
            return com_caltelix_himalayatv_entity_vod_VODMainDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsData.class)) {
            return com_caltelix_himalayatv_entity_news_NewsDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Category.class)) {
            return com_caltelix_himalayatv_entity_movies_CategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.utils.SubscribeToTopic.class)) {
            return com_caltelix_himalayatv_utils_SubscribeToTopicRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.UserMessage.class)) {
            return com_caltelix_himalayatv_entity_UserMessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.coupon.CouponData.class)) {
            return com_caltelix_himalayatv_entity_coupon_CouponDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Banner.class)) {
            return com_caltelix_himalayatv_entity_movies_BannerRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class outside the 45 listed, after checkClass(clazz) has already been called
            // with it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Takes the model class from realmObject's superclass with no instanceof test, so this only
     * routes correctly when realmObject is a proxy instance. For a plain model object that extends
     * RealmObject directly, the superclass is RealmObject, which matches no branch and ends in
     * getMissingProxyClassException. A null realmObject throws NullPointerException at getClass().
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because realmObject is generated by RealmProxy,
        // whose superclass is the original model type
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.caltelix.himalayatv.entity.movies.Movie.class)) {
            // Passes the literal 0 as the starting depth beside maxDepth, so maxDepth is counted
            // from realmObject itself, and passes the caller's cache map on unchanged. The cast of
            // realmObject to Movie succeeds because a matching proxy is a subclass of its model.
            return clazz.cast(com_caltelix_himalayatv_entity_movies_MovieRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.movies.Movie) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.User.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_UserRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.esewa.EsewaData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_esewa_EsewaDataRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.esewa.EsewaData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationMovies.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_playtime_PlayDurationMoviesRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.playtime.PlayDurationMovies) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationChannel.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_playtime_PlayDurationChannelRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.playtime.PlayDurationChannel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBanners.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_ChannelBannersRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.channels.ChannelBanners) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelsData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_ChannelsDataRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.channels.ChannelsData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNewsRealm.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_news_DataNewsRealmRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.news.DataNewsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNews.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_news_DataNewsRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.news.DataNews) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsCategoryEvent.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_news_NewsCategoryEventRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.news.NewsCategoryEvent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieBannerData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_MovieBannerDataRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.movies.MovieBannerData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.RecentlyAdded.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_RecentlyAddedRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.movies.RecentlyAdded) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieViewAllData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_MovieViewAllDataRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.movies.MovieViewAllData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.Channel.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_ChannelRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.channels.Channel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelFeatured.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_ChannelFeaturedRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.channels.ChannelFeatured) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.HomeData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_homedata_HomeDataRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.homedata.HomeData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsDataCategoryWise.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_news_NewsDataCategoryWiseRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.news.NewsDataCategoryWise) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.PopUpMessages.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_PopUpMessagesRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.PopUpMessages) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVideo.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_vod_SingleVideoRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.vod.SingleVideo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Cast.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_CastRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.movies.Cast) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.VersionCheck.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_VersionCheckRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.VersionCheck) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.DatumHome.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_homedata_DatumHomeRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.homedata.DatumHome) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayTime.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_playtime_PlayTimeRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.playtime.PlayTime) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.Paginator.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_notification_PaginatorRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.notification.Paginator) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelPrice.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_ChannelPriceRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.channels.ChannelPrice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieMainCategoryData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_MovieMainCategoryDataRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.movies.MovieMainCategoryData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDateTime.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_playtime_PlayDateTimeRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.playtime.PlayDateTime) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVOD.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_vod_SingleVODRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.vod.SingleVOD) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_MovieDataRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.movies.MovieData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.OneDayEPGList.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_OneDayEPGListRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.channels.OneDayEPGList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.ShowCaseCount.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_ShowCaseCountRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.ShowCaseCount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_notification_NotificationDataRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.notification.NotificationData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.ItemHome.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_homedata_ItemHomeRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.homedata.ItemHome) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.PopupMessage.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_PopupMessageRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.PopupMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationResponse.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_notification_NotificationResponseRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.notification.NotificationResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.EpgTokenList.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_EpgTokenListRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.channels.EpgTokenList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODList.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_vod_VODListRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.vod.VODList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBannerList.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_ChannelBannerListRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.channels.ChannelBannerList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODMainData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_vod_VODMainDataRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.vod.VODMainData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_news_NewsDataRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.news.NewsData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Category.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_CategoryRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.movies.Category) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.utils.SubscribeToTopic.class)) {
            return clazz.cast(com_caltelix_himalayatv_utils_SubscribeToTopicRealmProxy.createDetachedCopy((com.caltelix.himalayatv.utils.SubscribeToTopic) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.UserMessage.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_UserMessageRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.UserMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.coupon.CouponData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_coupon_CouponDataRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.coupon.CouponData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Banner.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_BannerRealmProxy.createDetachedCopy((com.caltelix.himalayatv.entity.movies.Banner) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Routes on the class the caller names rather than on an object. It passes realm, json and
     * update to that model's proxy and casts the returned object to clazz. A JSONException thrown
     * while the proxy reads json is not caught here and reaches the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // clazz comes from the caller, so no superclass step is applied. It must name the model
        // class itself: a proxy class passed in would match no branch and end in the else, here
        // and in every other class-taking method.
        checkClass(clazz);

        if (clazz.equals(com.caltelix.himalayatv.entity.movies.Movie.class)) {
            // update is forwarded untouched. This method only chooses the proxy, so what happens
            // to an existing object when update is true or false is decided there.
            return clazz.cast(com_caltelix_himalayatv_entity_movies_MovieRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.User.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.esewa.EsewaData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_esewa_EsewaDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationMovies.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_playtime_PlayDurationMoviesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationChannel.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_playtime_PlayDurationChannelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBanners.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_ChannelBannersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelsData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_ChannelsDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNewsRealm.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_news_DataNewsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNews.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_news_DataNewsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsCategoryEvent.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_news_NewsCategoryEventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieBannerData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_MovieBannerDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.RecentlyAdded.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_RecentlyAddedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieViewAllData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_MovieViewAllDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.Channel.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_ChannelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelFeatured.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_ChannelFeaturedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.HomeData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_homedata_HomeDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsDataCategoryWise.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_news_NewsDataCategoryWiseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.PopUpMessages.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_PopUpMessagesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVideo.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_vod_SingleVideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Cast.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_CastRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.VersionCheck.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_VersionCheckRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.DatumHome.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_homedata_DatumHomeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayTime.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_playtime_PlayTimeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.Paginator.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_notification_PaginatorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelPrice.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_ChannelPriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieMainCategoryData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_MovieMainCategoryDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDateTime.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_playtime_PlayDateTimeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVOD.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_vod_SingleVODRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_MovieDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.OneDayEPGList.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_OneDayEPGListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.ShowCaseCount.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_ShowCaseCountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_notification_NotificationDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.ItemHome.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_homedata_ItemHomeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.PopupMessage.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_PopupMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationResponse.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_notification_NotificationResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.EpgTokenList.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_EpgTokenListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODList.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_vod_VODListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBannerList.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_ChannelBannerListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODMainData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_vod_VODMainDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_news_NewsDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Category.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.utils.SubscribeToTopic.class)) {
            return clazz.cast(com_caltelix_himalayatv_utils_SubscribeToTopicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.UserMessage.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_UserMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.coupon.CouponData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_coupon_CouponDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Banner.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_BannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same routing as the JSONObject variant, but with no update flag: only realm and the reader
     * go to the proxy, and the created object is cast to clazz. An IOException from the proxy
     * passes through uncaught.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(com.caltelix.himalayatv.entity.movies.Movie.class)) {
            // This method itself never reads, advances or closes reader; every read happens inside
            // the chosen proxy, so the reader's position afterwards depends only on what that
            // proxy consumed.
            return clazz.cast(com_caltelix_himalayatv_entity_movies_MovieRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.User.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.esewa.EsewaData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_esewa_EsewaDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationMovies.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_playtime_PlayDurationMoviesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationChannel.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_playtime_PlayDurationChannelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBanners.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_ChannelBannersRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelsData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_ChannelsDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNewsRealm.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_news_DataNewsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNews.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_news_DataNewsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsCategoryEvent.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_news_NewsCategoryEventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieBannerData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_MovieBannerDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.RecentlyAdded.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_RecentlyAddedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieViewAllData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_MovieViewAllDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.Channel.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_ChannelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelFeatured.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_ChannelFeaturedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.HomeData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_homedata_HomeDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsDataCategoryWise.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_news_NewsDataCategoryWiseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.PopUpMessages.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_PopUpMessagesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVideo.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_vod_SingleVideoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Cast.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_CastRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.VersionCheck.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_VersionCheckRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.DatumHome.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_homedata_DatumHomeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayTime.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_playtime_PlayTimeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.Paginator.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_notification_PaginatorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelPrice.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_ChannelPriceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieMainCategoryData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_MovieMainCategoryDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDateTime.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_playtime_PlayDateTimeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVOD.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_vod_SingleVODRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_MovieDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.OneDayEPGList.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_OneDayEPGListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.ShowCaseCount.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_ShowCaseCountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_notification_NotificationDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.ItemHome.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_homedata_ItemHomeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.PopupMessage.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_PopupMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationResponse.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_notification_NotificationResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.EpgTokenList.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_EpgTokenListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODList.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_vod_VODListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBannerList.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_channels_ChannelBannerListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODMainData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_vod_VODMainDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_news_NewsDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Category.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_CategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.utils.SubscribeToTopic.class)) {
            return clazz.cast(com_caltelix_himalayatv_utils_SubscribeToTopicRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.UserMessage.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_UserMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.coupon.CouponData.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_coupon_CouponDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Banner.class)) {
            return clazz.cast(com_caltelix_himalayatv_entity_movies_BannerRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a fresh map on every call, pairing each of the 45 model classes with the
     * OsObjectSchemaInfo its proxy's getExpectedObjectSchemaInfo returns. The keys are the same
     * classes as MODEL_CLASSES. The caller owns the result: changing it has no effect on later
     * calls, which each build a new map.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized 45 like MODEL_CLASSES, so the 45 puts stay under the 48-entry resize threshold of
        // the 64-bucket table.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(45);
        // Each key appears once. A repeated put would replace the earlier value without any error,
        // so a copied line pointing at the wrong proxy would silently decide that model's expected
        // schema.
        infoMap.put(com.caltelix.himalayatv.entity.movies.Movie.class, com_caltelix_himalayatv_entity_movies_MovieRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.User.class, com_caltelix_himalayatv_entity_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.esewa.EsewaData.class, com_caltelix_himalayatv_entity_esewa_EsewaDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.playtime.PlayDurationMovies.class, com_caltelix_himalayatv_entity_playtime_PlayDurationMoviesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.playtime.PlayDurationChannel.class, com_caltelix_himalayatv_entity_playtime_PlayDurationChannelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.channels.ChannelBanners.class, com_caltelix_himalayatv_entity_channels_ChannelBannersRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.channels.ChannelsData.class, com_caltelix_himalayatv_entity_channels_ChannelsDataRealmProxy.getExpectedObjectSchemaInfo());
        // DataNewsRealm is paired with the schema from the DataNewsRealmRealmProxy class, and
        // DataNews, next, with the one from DataNewsRealmProxy. Swapping them would give each
        // model the other's expected schema.
        infoMap.put(com.caltelix.himalayatv.entity.news.DataNewsRealm.class, com_caltelix_himalayatv_entity_news_DataNewsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.news.DataNews.class, com_caltelix_himalayatv_entity_news_DataNewsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.news.NewsCategoryEvent.class, com_caltelix_himalayatv_entity_news_NewsCategoryEventRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.movies.MovieBannerData.class, com_caltelix_himalayatv_entity_movies_MovieBannerDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.movies.RecentlyAdded.class, com_caltelix_himalayatv_entity_movies_RecentlyAddedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.movies.MovieViewAllData.class, com_caltelix_himalayatv_entity_movies_MovieViewAllDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.channels.Channel.class, com_caltelix_himalayatv_entity_channels_ChannelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.channels.ChannelFeatured.class, com_caltelix_himalayatv_entity_channels_ChannelFeaturedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.homedata.HomeData.class, com_caltelix_himalayatv_entity_homedata_HomeDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.news.NewsDataCategoryWise.class, com_caltelix_himalayatv_entity_news_NewsDataCategoryWiseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.PopUpMessages.class, com_caltelix_himalayatv_entity_PopUpMessagesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.vod.SingleVideo.class, com_caltelix_himalayatv_entity_vod_SingleVideoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.movies.Cast.class, com_caltelix_himalayatv_entity_movies_CastRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.VersionCheck.class, com_caltelix_himalayatv_entity_VersionCheckRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.homedata.DatumHome.class, com_caltelix_himalayatv_entity_homedata_DatumHomeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.playtime.PlayTime.class, com_caltelix_himalayatv_entity_playtime_PlayTimeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.notification.Paginator.class, com_caltelix_himalayatv_entity_notification_PaginatorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.channels.ChannelPrice.class, com_caltelix_himalayatv_entity_channels_ChannelPriceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.movies.MovieMainCategoryData.class, com_caltelix_himalayatv_entity_movies_MovieMainCategoryDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.playtime.PlayDateTime.class, com_caltelix_himalayatv_entity_playtime_PlayDateTimeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.vod.SingleVOD.class, com_caltelix_himalayatv_entity_vod_SingleVODRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.movies.MovieData.class, com_caltelix_himalayatv_entity_movies_MovieDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.channels.OneDayEPGList.class, com_caltelix_himalayatv_entity_channels_OneDayEPGListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.ShowCaseCount.class, com_caltelix_himalayatv_entity_ShowCaseCountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.notification.NotificationData.class, com_caltelix_himalayatv_entity_notification_NotificationDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.homedata.ItemHome.class, com_caltelix_himalayatv_entity_homedata_ItemHomeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.PopupMessage.class, com_caltelix_himalayatv_entity_PopupMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.notification.NotificationResponse.class, com_caltelix_himalayatv_entity_notification_NotificationResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.channels.EpgTokenList.class, com_caltelix_himalayatv_entity_channels_EpgTokenListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.vod.VODList.class, com_caltelix_himalayatv_entity_vod_VODListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.channels.ChannelBannerList.class, com_caltelix_himalayatv_entity_channels_ChannelBannerListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.vod.VODMainData.class, com_caltelix_himalayatv_entity_vod_VODMainDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.news.NewsData.class, com_caltelix_himalayatv_entity_news_NewsDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.movies.Category.class, com_caltelix_himalayatv_entity_movies_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.utils.SubscribeToTopic.class, com_caltelix_himalayatv_utils_SubscribeToTopicRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.UserMessage.class, com_caltelix_himalayatv_entity_UserMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.coupon.CouponData.class, com_caltelix_himalayatv_entity_coupon_CouponDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.caltelix.himalayatv.entity.movies.Banner.class, com_caltelix_himalayatv_entity_movies_BannerRealmProxy.getExpectedObjectSchemaInfo());
        // Returned as a plain mutable HashMap, not wrapped the way MODEL_CLASSES is.
        return infoMap;
    }

    /**
     * Returns the same unmodifiable set instance on each call, without copying it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Maps each model class to a fixed string equal to its simple class name; for example,
     * com.caltelix.himalayatv.entity.movies.MovieData gives "MovieData". The strings are literals,
     * not computed from clazz. All 45 are distinct, so each name identifies one model. A new model
     * whose simple name matched an existing one from another package would return the same string.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.caltelix.himalayatv.entity.movies.Movie.class)) {
            return "Movie";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.User.class)) {
            return "User";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.esewa.EsewaData.class)) {
            return "EsewaData";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationMovies.class)) {
            return "PlayDurationMovies";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationChannel.class)) {
            return "PlayDurationChannel";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBanners.class)) {
            return "ChannelBanners";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelsData.class)) {
            return "ChannelsData";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNewsRealm.class)) {
            // "DataNewsRealm" is told apart from "DataNews", in the next branch, only by its Realm
            // suffix.
            return "DataNewsRealm";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNews.class)) {
            return "DataNews";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsCategoryEvent.class)) {
            return "NewsCategoryEvent";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieBannerData.class)) {
            return "MovieBannerData";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.RecentlyAdded.class)) {
            return "RecentlyAdded";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieViewAllData.class)) {
            return "MovieViewAllData";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.Channel.class)) {
            return "Channel";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelFeatured.class)) {
            return "ChannelFeatured";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.HomeData.class)) {
            return "HomeData";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsDataCategoryWise.class)) {
            return "NewsDataCategoryWise";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.PopUpMessages.class)) {
            // "PopUpMessages" and the later "PopupMessage" differ only by the capital U and the
            // trailing s, and both are returned exactly as written.
            return "PopUpMessages";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVideo.class)) {
            return "SingleVideo";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Cast.class)) {
            return "Cast";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.VersionCheck.class)) {
            return "VersionCheck";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.DatumHome.class)) {
            return "DatumHome";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayTime.class)) {
            return "PlayTime";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.Paginator.class)) {
            return "Paginator";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelPrice.class)) {
            return "ChannelPrice";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieMainCategoryData.class)) {
            return "MovieMainCategoryData";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDateTime.class)) {
            return "PlayDateTime";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVOD.class)) {
            return "SingleVOD";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieData.class)) {
            return "MovieData";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.OneDayEPGList.class)) {
            return "OneDayEPGList";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.ShowCaseCount.class)) {
            return "ShowCaseCount";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationData.class)) {
            return "NotificationData";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.ItemHome.class)) {
            return "ItemHome";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.PopupMessage.class)) {
            return "PopupMessage";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationResponse.class)) {
            return "NotificationResponse";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.EpgTokenList.class)) {
            return "EpgTokenList";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODList.class)) {
            return "VODList";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBannerList.class)) {
            return "ChannelBannerList";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODMainData.class)) {
            return "VODMainData";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsData.class)) {
            return "NewsData";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Category.class)) {
            return "Category";
        } else if (clazz.equals(com.caltelix.himalayatv.utils.SubscribeToTopic.class)) {
            return "SubscribeToTopic";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.UserMessage.class)) {
            return "UserMessage";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.coupon.CouponData.class)) {
            return "CouponData";
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Banner.class)) {
            return "Banner";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Resolves the model class the same way copyOrUpdate does, then passes realm, object cast to
     * the model type and the caller's cache to that proxy's static insert. Nothing is returned.
     * Whatever the proxy puts into cache stays in the caller's map, so one map can be reused
     * across several calls.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.caltelix.himalayatv.entity.movies.Movie.class)) {
            // The cast to Movie succeeds whether object is a Movie or its proxy subclass, because
            // clazz equals Movie.class only in those two cases.
            com_caltelix_himalayatv_entity_movies_MovieRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.movies.Movie) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.User.class)) {
            com_caltelix_himalayatv_entity_UserRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.User) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.esewa.EsewaData.class)) {
            com_caltelix_himalayatv_entity_esewa_EsewaDataRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.esewa.EsewaData) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationMovies.class)) {
            com_caltelix_himalayatv_entity_playtime_PlayDurationMoviesRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.playtime.PlayDurationMovies) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationChannel.class)) {
            com_caltelix_himalayatv_entity_playtime_PlayDurationChannelRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.playtime.PlayDurationChannel) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBanners.class)) {
            com_caltelix_himalayatv_entity_channels_ChannelBannersRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.channels.ChannelBanners) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelsData.class)) {
            com_caltelix_himalayatv_entity_channels_ChannelsDataRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.channels.ChannelsData) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNewsRealm.class)) {
            com_caltelix_himalayatv_entity_news_DataNewsRealmRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.news.DataNewsRealm) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNews.class)) {
            com_caltelix_himalayatv_entity_news_DataNewsRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.news.DataNews) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsCategoryEvent.class)) {
            com_caltelix_himalayatv_entity_news_NewsCategoryEventRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.news.NewsCategoryEvent) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieBannerData.class)) {
            com_caltelix_himalayatv_entity_movies_MovieBannerDataRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.movies.MovieBannerData) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.RecentlyAdded.class)) {
            com_caltelix_himalayatv_entity_movies_RecentlyAddedRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.movies.RecentlyAdded) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieViewAllData.class)) {
            com_caltelix_himalayatv_entity_movies_MovieViewAllDataRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.movies.MovieViewAllData) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.Channel.class)) {
            com_caltelix_himalayatv_entity_channels_ChannelRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.channels.Channel) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelFeatured.class)) {
            com_caltelix_himalayatv_entity_channels_ChannelFeaturedRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.channels.ChannelFeatured) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.HomeData.class)) {
            com_caltelix_himalayatv_entity_homedata_HomeDataRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.homedata.HomeData) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsDataCategoryWise.class)) {
            com_caltelix_himalayatv_entity_news_NewsDataCategoryWiseRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.news.NewsDataCategoryWise) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.PopUpMessages.class)) {
            com_caltelix_himalayatv_entity_PopUpMessagesRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.PopUpMessages) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVideo.class)) {
            com_caltelix_himalayatv_entity_vod_SingleVideoRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.vod.SingleVideo) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Cast.class)) {
            com_caltelix_himalayatv_entity_movies_CastRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.movies.Cast) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.VersionCheck.class)) {
            com_caltelix_himalayatv_entity_VersionCheckRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.VersionCheck) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.DatumHome.class)) {
            com_caltelix_himalayatv_entity_homedata_DatumHomeRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.homedata.DatumHome) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayTime.class)) {
            com_caltelix_himalayatv_entity_playtime_PlayTimeRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.playtime.PlayTime) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.Paginator.class)) {
            com_caltelix_himalayatv_entity_notification_PaginatorRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.notification.Paginator) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelPrice.class)) {
            com_caltelix_himalayatv_entity_channels_ChannelPriceRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.channels.ChannelPrice) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieMainCategoryData.class)) {
            com_caltelix_himalayatv_entity_movies_MovieMainCategoryDataRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.movies.MovieMainCategoryData) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDateTime.class)) {
            com_caltelix_himalayatv_entity_playtime_PlayDateTimeRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.playtime.PlayDateTime) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVOD.class)) {
            com_caltelix_himalayatv_entity_vod_SingleVODRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.vod.SingleVOD) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieData.class)) {
            com_caltelix_himalayatv_entity_movies_MovieDataRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.movies.MovieData) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.OneDayEPGList.class)) {
            com_caltelix_himalayatv_entity_channels_OneDayEPGListRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.channels.OneDayEPGList) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.ShowCaseCount.class)) {
            com_caltelix_himalayatv_entity_ShowCaseCountRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.ShowCaseCount) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationData.class)) {
            com_caltelix_himalayatv_entity_notification_NotificationDataRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.notification.NotificationData) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.ItemHome.class)) {
            com_caltelix_himalayatv_entity_homedata_ItemHomeRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.homedata.ItemHome) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.PopupMessage.class)) {
            com_caltelix_himalayatv_entity_PopupMessageRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.PopupMessage) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationResponse.class)) {
            com_caltelix_himalayatv_entity_notification_NotificationResponseRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.notification.NotificationResponse) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.EpgTokenList.class)) {
            com_caltelix_himalayatv_entity_channels_EpgTokenListRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.channels.EpgTokenList) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODList.class)) {
            com_caltelix_himalayatv_entity_vod_VODListRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.vod.VODList) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBannerList.class)) {
            com_caltelix_himalayatv_entity_channels_ChannelBannerListRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.channels.ChannelBannerList) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODMainData.class)) {
            com_caltelix_himalayatv_entity_vod_VODMainDataRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.vod.VODMainData) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsData.class)) {
            com_caltelix_himalayatv_entity_news_NewsDataRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.news.NewsData) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Category.class)) {
            com_caltelix_himalayatv_entity_movies_CategoryRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.movies.Category) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.utils.SubscribeToTopic.class)) {
            com_caltelix_himalayatv_utils_SubscribeToTopicRealmProxy.insert(realm, (com.caltelix.himalayatv.utils.SubscribeToTopic) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.UserMessage.class)) {
            com_caltelix_himalayatv_entity_UserMessageRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.UserMessage) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.coupon.CouponData.class)) {
            com_caltelix_himalayatv_entity_coupon_CouponDataRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.coupon.CouponData) object, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Banner.class)) {
            com_caltelix_himalayatv_entity_movies_BannerRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.movies.Banner) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Routes the whole collection by the class of its first element. The first element goes
     * through the single-object insert, and the rest of the iterator goes to the same proxy's
     * iterator-taking insert, with one cache map shared by both calls. The classes of later
     * elements are not checked here. A null collection throws NullPointerException at
     * objects.iterator().
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null only when the collection is empty, and in that case it is never read.
        RealmModel object = null;
        // Sized from the element count; for example, 10 objects give a 16-bucket table with a
        // resize threshold of 12. An empty collection still allocates the map, which then goes
        // unused.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection skips everything: no class is resolved, no proxy is called and no
        // exception is thrown.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.caltelix.himalayatv.entity.movies.Movie.class)) {
                // The first element is inserted here because iterator.next() has already consumed
                // it. The iterator overload later sees only the second element onward, so no
                // element is inserted twice.
                com_caltelix_himalayatv_entity_movies_MovieRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.movies.Movie) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.User.class)) {
                com_caltelix_himalayatv_entity_UserRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.User) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.esewa.EsewaData.class)) {
                com_caltelix_himalayatv_entity_esewa_EsewaDataRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.esewa.EsewaData) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationMovies.class)) {
                com_caltelix_himalayatv_entity_playtime_PlayDurationMoviesRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.playtime.PlayDurationMovies) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationChannel.class)) {
                com_caltelix_himalayatv_entity_playtime_PlayDurationChannelRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.playtime.PlayDurationChannel) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBanners.class)) {
                com_caltelix_himalayatv_entity_channels_ChannelBannersRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.channels.ChannelBanners) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelsData.class)) {
                com_caltelix_himalayatv_entity_channels_ChannelsDataRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.channels.ChannelsData) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNewsRealm.class)) {
                com_caltelix_himalayatv_entity_news_DataNewsRealmRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.news.DataNewsRealm) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNews.class)) {
                com_caltelix_himalayatv_entity_news_DataNewsRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.news.DataNews) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsCategoryEvent.class)) {
                com_caltelix_himalayatv_entity_news_NewsCategoryEventRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.news.NewsCategoryEvent) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieBannerData.class)) {
                com_caltelix_himalayatv_entity_movies_MovieBannerDataRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.movies.MovieBannerData) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.RecentlyAdded.class)) {
                com_caltelix_himalayatv_entity_movies_RecentlyAddedRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.movies.RecentlyAdded) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieViewAllData.class)) {
                com_caltelix_himalayatv_entity_movies_MovieViewAllDataRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.movies.MovieViewAllData) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.Channel.class)) {
                com_caltelix_himalayatv_entity_channels_ChannelRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.channels.Channel) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelFeatured.class)) {
                com_caltelix_himalayatv_entity_channels_ChannelFeaturedRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.channels.ChannelFeatured) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.HomeData.class)) {
                com_caltelix_himalayatv_entity_homedata_HomeDataRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.homedata.HomeData) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsDataCategoryWise.class)) {
                com_caltelix_himalayatv_entity_news_NewsDataCategoryWiseRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.news.NewsDataCategoryWise) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.PopUpMessages.class)) {
                com_caltelix_himalayatv_entity_PopUpMessagesRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.PopUpMessages) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVideo.class)) {
                com_caltelix_himalayatv_entity_vod_SingleVideoRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.vod.SingleVideo) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Cast.class)) {
                com_caltelix_himalayatv_entity_movies_CastRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.movies.Cast) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.VersionCheck.class)) {
                com_caltelix_himalayatv_entity_VersionCheckRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.VersionCheck) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.DatumHome.class)) {
                com_caltelix_himalayatv_entity_homedata_DatumHomeRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.homedata.DatumHome) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayTime.class)) {
                com_caltelix_himalayatv_entity_playtime_PlayTimeRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.playtime.PlayTime) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.Paginator.class)) {
                com_caltelix_himalayatv_entity_notification_PaginatorRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.notification.Paginator) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelPrice.class)) {
                com_caltelix_himalayatv_entity_channels_ChannelPriceRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.channels.ChannelPrice) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieMainCategoryData.class)) {
                com_caltelix_himalayatv_entity_movies_MovieMainCategoryDataRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.movies.MovieMainCategoryData) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDateTime.class)) {
                com_caltelix_himalayatv_entity_playtime_PlayDateTimeRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.playtime.PlayDateTime) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVOD.class)) {
                com_caltelix_himalayatv_entity_vod_SingleVODRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.vod.SingleVOD) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieData.class)) {
                com_caltelix_himalayatv_entity_movies_MovieDataRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.movies.MovieData) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.OneDayEPGList.class)) {
                com_caltelix_himalayatv_entity_channels_OneDayEPGListRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.channels.OneDayEPGList) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.ShowCaseCount.class)) {
                com_caltelix_himalayatv_entity_ShowCaseCountRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.ShowCaseCount) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationData.class)) {
                com_caltelix_himalayatv_entity_notification_NotificationDataRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.notification.NotificationData) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.ItemHome.class)) {
                com_caltelix_himalayatv_entity_homedata_ItemHomeRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.homedata.ItemHome) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.PopupMessage.class)) {
                com_caltelix_himalayatv_entity_PopupMessageRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.PopupMessage) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationResponse.class)) {
                com_caltelix_himalayatv_entity_notification_NotificationResponseRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.notification.NotificationResponse) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.EpgTokenList.class)) {
                com_caltelix_himalayatv_entity_channels_EpgTokenListRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.channels.EpgTokenList) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODList.class)) {
                com_caltelix_himalayatv_entity_vod_VODListRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.vod.VODList) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBannerList.class)) {
                com_caltelix_himalayatv_entity_channels_ChannelBannerListRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.channels.ChannelBannerList) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODMainData.class)) {
                com_caltelix_himalayatv_entity_vod_VODMainDataRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.vod.VODMainData) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsData.class)) {
                com_caltelix_himalayatv_entity_news_NewsDataRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.news.NewsData) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Category.class)) {
                com_caltelix_himalayatv_entity_movies_CategoryRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.movies.Category) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.utils.SubscribeToTopic.class)) {
                com_caltelix_himalayatv_utils_SubscribeToTopicRealmProxy.insert(realm, (com.caltelix.himalayatv.utils.SubscribeToTopic) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.UserMessage.class)) {
                com_caltelix_himalayatv_entity_UserMessageRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.UserMessage) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.coupon.CouponData.class)) {
                com_caltelix_himalayatv_entity_coupon_CouponDataRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.coupon.CouponData) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Banner.class)) {
                com_caltelix_himalayatv_entity_movies_BannerRealmProxy.insert(realm, (com.caltelix.himalayatv.entity.movies.Banner) object, cache);
            } else {
                // An unknown first element throws here before any element has been passed to a
                // proxy, so no insert call has run for this collection.
                throw getMissingProxyClassException(clazz);
            }
            // Checked again after the first insert: a one-element collection ends here, so the
            // iterator overload runs only for two or more elements.
            if (iterator.hasNext()) {
                if (clazz.equals(com.caltelix.himalayatv.entity.movies.Movie.class)) {
                    // The clazz resolved from the first element also picks this overload. A
                    // collection of three Movie objects sends the first to the single insert and
                    // the other two through this call, with the same cache.
                    com_caltelix_himalayatv_entity_movies_MovieRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.User.class)) {
                    com_caltelix_himalayatv_entity_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.esewa.EsewaData.class)) {
                    com_caltelix_himalayatv_entity_esewa_EsewaDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationMovies.class)) {
                    com_caltelix_himalayatv_entity_playtime_PlayDurationMoviesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationChannel.class)) {
                    com_caltelix_himalayatv_entity_playtime_PlayDurationChannelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBanners.class)) {
                    com_caltelix_himalayatv_entity_channels_ChannelBannersRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelsData.class)) {
                    com_caltelix_himalayatv_entity_channels_ChannelsDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNewsRealm.class)) {
                    com_caltelix_himalayatv_entity_news_DataNewsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNews.class)) {
                    com_caltelix_himalayatv_entity_news_DataNewsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsCategoryEvent.class)) {
                    com_caltelix_himalayatv_entity_news_NewsCategoryEventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieBannerData.class)) {
                    com_caltelix_himalayatv_entity_movies_MovieBannerDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.RecentlyAdded.class)) {
                    com_caltelix_himalayatv_entity_movies_RecentlyAddedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieViewAllData.class)) {
                    com_caltelix_himalayatv_entity_movies_MovieViewAllDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.Channel.class)) {
                    com_caltelix_himalayatv_entity_channels_ChannelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelFeatured.class)) {
                    com_caltelix_himalayatv_entity_channels_ChannelFeaturedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.HomeData.class)) {
                    com_caltelix_himalayatv_entity_homedata_HomeDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsDataCategoryWise.class)) {
                    com_caltelix_himalayatv_entity_news_NewsDataCategoryWiseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.PopUpMessages.class)) {
                    com_caltelix_himalayatv_entity_PopUpMessagesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVideo.class)) {
                    com_caltelix_himalayatv_entity_vod_SingleVideoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Cast.class)) {
                    com_caltelix_himalayatv_entity_movies_CastRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.VersionCheck.class)) {
                    com_caltelix_himalayatv_entity_VersionCheckRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.DatumHome.class)) {
                    com_caltelix_himalayatv_entity_homedata_DatumHomeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayTime.class)) {
                    com_caltelix_himalayatv_entity_playtime_PlayTimeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.Paginator.class)) {
                    com_caltelix_himalayatv_entity_notification_PaginatorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelPrice.class)) {
                    com_caltelix_himalayatv_entity_channels_ChannelPriceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieMainCategoryData.class)) {
                    com_caltelix_himalayatv_entity_movies_MovieMainCategoryDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDateTime.class)) {
                    com_caltelix_himalayatv_entity_playtime_PlayDateTimeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVOD.class)) {
                    com_caltelix_himalayatv_entity_vod_SingleVODRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieData.class)) {
                    com_caltelix_himalayatv_entity_movies_MovieDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.OneDayEPGList.class)) {
                    com_caltelix_himalayatv_entity_channels_OneDayEPGListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.ShowCaseCount.class)) {
                    com_caltelix_himalayatv_entity_ShowCaseCountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationData.class)) {
                    com_caltelix_himalayatv_entity_notification_NotificationDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.ItemHome.class)) {
                    com_caltelix_himalayatv_entity_homedata_ItemHomeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.PopupMessage.class)) {
                    com_caltelix_himalayatv_entity_PopupMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationResponse.class)) {
                    com_caltelix_himalayatv_entity_notification_NotificationResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.EpgTokenList.class)) {
                    com_caltelix_himalayatv_entity_channels_EpgTokenListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODList.class)) {
                    com_caltelix_himalayatv_entity_vod_VODListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBannerList.class)) {
                    com_caltelix_himalayatv_entity_channels_ChannelBannerListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODMainData.class)) {
                    com_caltelix_himalayatv_entity_vod_VODMainDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsData.class)) {
                    com_caltelix_himalayatv_entity_news_NewsDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Category.class)) {
                    com_caltelix_himalayatv_entity_movies_CategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.utils.SubscribeToTopic.class)) {
                    com_caltelix_himalayatv_utils_SubscribeToTopicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.UserMessage.class)) {
                    com_caltelix_himalayatv_entity_UserMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.coupon.CouponData.class)) {
                    com_caltelix_himalayatv_entity_coupon_CouponDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Banner.class)) {
                    com_caltelix_himalayatv_entity_movies_BannerRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same class resolution and routing as the single-object insert, but each branch calls the
     * proxy's insertOrUpdate. realm, obj cast to its model and the caller's cache are passed
     * unchanged, and nothing is returned.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.caltelix.himalayatv.entity.movies.Movie.class)) {
            com_caltelix_himalayatv_entity_movies_MovieRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.movies.Movie) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.User.class)) {
            com_caltelix_himalayatv_entity_UserRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.User) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.esewa.EsewaData.class)) {
            com_caltelix_himalayatv_entity_esewa_EsewaDataRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.esewa.EsewaData) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationMovies.class)) {
            com_caltelix_himalayatv_entity_playtime_PlayDurationMoviesRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.playtime.PlayDurationMovies) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationChannel.class)) {
            com_caltelix_himalayatv_entity_playtime_PlayDurationChannelRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.playtime.PlayDurationChannel) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBanners.class)) {
            com_caltelix_himalayatv_entity_channels_ChannelBannersRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.channels.ChannelBanners) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelsData.class)) {
            com_caltelix_himalayatv_entity_channels_ChannelsDataRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.channels.ChannelsData) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNewsRealm.class)) {
            com_caltelix_himalayatv_entity_news_DataNewsRealmRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.news.DataNewsRealm) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNews.class)) {
            com_caltelix_himalayatv_entity_news_DataNewsRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.news.DataNews) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsCategoryEvent.class)) {
            com_caltelix_himalayatv_entity_news_NewsCategoryEventRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.news.NewsCategoryEvent) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieBannerData.class)) {
            com_caltelix_himalayatv_entity_movies_MovieBannerDataRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.movies.MovieBannerData) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.RecentlyAdded.class)) {
            com_caltelix_himalayatv_entity_movies_RecentlyAddedRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.movies.RecentlyAdded) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieViewAllData.class)) {
            com_caltelix_himalayatv_entity_movies_MovieViewAllDataRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.movies.MovieViewAllData) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.Channel.class)) {
            com_caltelix_himalayatv_entity_channels_ChannelRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.channels.Channel) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelFeatured.class)) {
            com_caltelix_himalayatv_entity_channels_ChannelFeaturedRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.channels.ChannelFeatured) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.HomeData.class)) {
            com_caltelix_himalayatv_entity_homedata_HomeDataRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.homedata.HomeData) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsDataCategoryWise.class)) {
            com_caltelix_himalayatv_entity_news_NewsDataCategoryWiseRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.news.NewsDataCategoryWise) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.PopUpMessages.class)) {
            com_caltelix_himalayatv_entity_PopUpMessagesRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.PopUpMessages) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVideo.class)) {
            com_caltelix_himalayatv_entity_vod_SingleVideoRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.vod.SingleVideo) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Cast.class)) {
            com_caltelix_himalayatv_entity_movies_CastRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.movies.Cast) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.VersionCheck.class)) {
            com_caltelix_himalayatv_entity_VersionCheckRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.VersionCheck) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.DatumHome.class)) {
            com_caltelix_himalayatv_entity_homedata_DatumHomeRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.homedata.DatumHome) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayTime.class)) {
            com_caltelix_himalayatv_entity_playtime_PlayTimeRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.playtime.PlayTime) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.Paginator.class)) {
            com_caltelix_himalayatv_entity_notification_PaginatorRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.notification.Paginator) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelPrice.class)) {
            com_caltelix_himalayatv_entity_channels_ChannelPriceRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.channels.ChannelPrice) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieMainCategoryData.class)) {
            com_caltelix_himalayatv_entity_movies_MovieMainCategoryDataRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.movies.MovieMainCategoryData) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDateTime.class)) {
            com_caltelix_himalayatv_entity_playtime_PlayDateTimeRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.playtime.PlayDateTime) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVOD.class)) {
            com_caltelix_himalayatv_entity_vod_SingleVODRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.vod.SingleVOD) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieData.class)) {
            com_caltelix_himalayatv_entity_movies_MovieDataRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.movies.MovieData) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.OneDayEPGList.class)) {
            com_caltelix_himalayatv_entity_channels_OneDayEPGListRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.channels.OneDayEPGList) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.ShowCaseCount.class)) {
            com_caltelix_himalayatv_entity_ShowCaseCountRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.ShowCaseCount) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationData.class)) {
            com_caltelix_himalayatv_entity_notification_NotificationDataRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.notification.NotificationData) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.ItemHome.class)) {
            com_caltelix_himalayatv_entity_homedata_ItemHomeRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.homedata.ItemHome) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.PopupMessage.class)) {
            com_caltelix_himalayatv_entity_PopupMessageRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.PopupMessage) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationResponse.class)) {
            com_caltelix_himalayatv_entity_notification_NotificationResponseRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.notification.NotificationResponse) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.EpgTokenList.class)) {
            com_caltelix_himalayatv_entity_channels_EpgTokenListRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.channels.EpgTokenList) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODList.class)) {
            com_caltelix_himalayatv_entity_vod_VODListRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.vod.VODList) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBannerList.class)) {
            com_caltelix_himalayatv_entity_channels_ChannelBannerListRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.channels.ChannelBannerList) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODMainData.class)) {
            com_caltelix_himalayatv_entity_vod_VODMainDataRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.vod.VODMainData) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsData.class)) {
            com_caltelix_himalayatv_entity_news_NewsDataRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.news.NewsData) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Category.class)) {
            com_caltelix_himalayatv_entity_movies_CategoryRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.movies.Category) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.utils.SubscribeToTopic.class)) {
            com_caltelix_himalayatv_utils_SubscribeToTopicRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.utils.SubscribeToTopic) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.UserMessage.class)) {
            com_caltelix_himalayatv_entity_UserMessageRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.UserMessage) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.coupon.CouponData.class)) {
            com_caltelix_himalayatv_entity_coupon_CouponDataRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.coupon.CouponData) obj, cache);
        } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Banner.class)) {
            com_caltelix_himalayatv_entity_movies_BannerRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.movies.Banner) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert. The first element's class chooses the proxy, that element
     * goes through the single-object insertOrUpdate, and any remaining elements go through the
     * proxy's iterator-taking insertOrUpdate with the same cache. An empty collection does
     * nothing; a null one throws NullPointerException at objects.iterator().
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A new map for each call, so entries from earlier calls never carry over. For example, 3
        // objects give a 4-bucket table whose threshold is 3, so the map resizes once a fourth
        // entry is added.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.caltelix.himalayatv.entity.movies.Movie.class)) {
                // Handled here because iterator.next() already took this element; the iterator
                // overload continues from the next one.
                com_caltelix_himalayatv_entity_movies_MovieRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.movies.Movie) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.User.class)) {
                com_caltelix_himalayatv_entity_UserRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.User) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.esewa.EsewaData.class)) {
                com_caltelix_himalayatv_entity_esewa_EsewaDataRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.esewa.EsewaData) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationMovies.class)) {
                com_caltelix_himalayatv_entity_playtime_PlayDurationMoviesRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.playtime.PlayDurationMovies) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationChannel.class)) {
                com_caltelix_himalayatv_entity_playtime_PlayDurationChannelRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.playtime.PlayDurationChannel) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBanners.class)) {
                com_caltelix_himalayatv_entity_channels_ChannelBannersRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.channels.ChannelBanners) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelsData.class)) {
                com_caltelix_himalayatv_entity_channels_ChannelsDataRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.channels.ChannelsData) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNewsRealm.class)) {
                com_caltelix_himalayatv_entity_news_DataNewsRealmRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.news.DataNewsRealm) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNews.class)) {
                com_caltelix_himalayatv_entity_news_DataNewsRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.news.DataNews) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsCategoryEvent.class)) {
                com_caltelix_himalayatv_entity_news_NewsCategoryEventRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.news.NewsCategoryEvent) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieBannerData.class)) {
                com_caltelix_himalayatv_entity_movies_MovieBannerDataRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.movies.MovieBannerData) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.RecentlyAdded.class)) {
                com_caltelix_himalayatv_entity_movies_RecentlyAddedRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.movies.RecentlyAdded) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieViewAllData.class)) {
                com_caltelix_himalayatv_entity_movies_MovieViewAllDataRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.movies.MovieViewAllData) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.Channel.class)) {
                com_caltelix_himalayatv_entity_channels_ChannelRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.channels.Channel) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelFeatured.class)) {
                com_caltelix_himalayatv_entity_channels_ChannelFeaturedRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.channels.ChannelFeatured) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.HomeData.class)) {
                com_caltelix_himalayatv_entity_homedata_HomeDataRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.homedata.HomeData) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsDataCategoryWise.class)) {
                com_caltelix_himalayatv_entity_news_NewsDataCategoryWiseRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.news.NewsDataCategoryWise) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.PopUpMessages.class)) {
                com_caltelix_himalayatv_entity_PopUpMessagesRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.PopUpMessages) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVideo.class)) {
                com_caltelix_himalayatv_entity_vod_SingleVideoRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.vod.SingleVideo) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Cast.class)) {
                com_caltelix_himalayatv_entity_movies_CastRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.movies.Cast) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.VersionCheck.class)) {
                com_caltelix_himalayatv_entity_VersionCheckRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.VersionCheck) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.DatumHome.class)) {
                com_caltelix_himalayatv_entity_homedata_DatumHomeRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.homedata.DatumHome) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayTime.class)) {
                com_caltelix_himalayatv_entity_playtime_PlayTimeRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.playtime.PlayTime) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.Paginator.class)) {
                com_caltelix_himalayatv_entity_notification_PaginatorRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.notification.Paginator) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelPrice.class)) {
                com_caltelix_himalayatv_entity_channels_ChannelPriceRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.channels.ChannelPrice) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieMainCategoryData.class)) {
                com_caltelix_himalayatv_entity_movies_MovieMainCategoryDataRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.movies.MovieMainCategoryData) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDateTime.class)) {
                com_caltelix_himalayatv_entity_playtime_PlayDateTimeRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.playtime.PlayDateTime) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVOD.class)) {
                com_caltelix_himalayatv_entity_vod_SingleVODRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.vod.SingleVOD) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieData.class)) {
                com_caltelix_himalayatv_entity_movies_MovieDataRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.movies.MovieData) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.OneDayEPGList.class)) {
                com_caltelix_himalayatv_entity_channels_OneDayEPGListRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.channels.OneDayEPGList) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.ShowCaseCount.class)) {
                com_caltelix_himalayatv_entity_ShowCaseCountRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.ShowCaseCount) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationData.class)) {
                com_caltelix_himalayatv_entity_notification_NotificationDataRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.notification.NotificationData) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.ItemHome.class)) {
                com_caltelix_himalayatv_entity_homedata_ItemHomeRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.homedata.ItemHome) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.PopupMessage.class)) {
                com_caltelix_himalayatv_entity_PopupMessageRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.PopupMessage) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationResponse.class)) {
                com_caltelix_himalayatv_entity_notification_NotificationResponseRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.notification.NotificationResponse) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.EpgTokenList.class)) {
                com_caltelix_himalayatv_entity_channels_EpgTokenListRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.channels.EpgTokenList) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODList.class)) {
                com_caltelix_himalayatv_entity_vod_VODListRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.vod.VODList) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBannerList.class)) {
                com_caltelix_himalayatv_entity_channels_ChannelBannerListRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.channels.ChannelBannerList) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODMainData.class)) {
                com_caltelix_himalayatv_entity_vod_VODMainDataRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.vod.VODMainData) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsData.class)) {
                com_caltelix_himalayatv_entity_news_NewsDataRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.news.NewsData) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Category.class)) {
                com_caltelix_himalayatv_entity_movies_CategoryRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.movies.Category) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.utils.SubscribeToTopic.class)) {
                com_caltelix_himalayatv_utils_SubscribeToTopicRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.utils.SubscribeToTopic) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.UserMessage.class)) {
                com_caltelix_himalayatv_entity_UserMessageRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.UserMessage) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.coupon.CouponData.class)) {
                com_caltelix_himalayatv_entity_coupon_CouponDataRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.coupon.CouponData) object, cache);
            } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Banner.class)) {
                com_caltelix_himalayatv_entity_movies_BannerRealmProxy.insertOrUpdate(realm, (com.caltelix.himalayatv.entity.movies.Banner) object, cache);
            } else {
                // No element has reached a proxy when this throws; the unknown class is detected
                // on the first element alone.
                throw getMissingProxyClassException(clazz);
            }
            // With exactly one element the method finishes after the single-object call.
            if (iterator.hasNext()) {
                if (clazz.equals(com.caltelix.himalayatv.entity.movies.Movie.class)) {
                    // Receives the iterator already advanced past the first element, and clazz is
                    // not derived again for the elements the proxy reads from it.
                    com_caltelix_himalayatv_entity_movies_MovieRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.User.class)) {
                    com_caltelix_himalayatv_entity_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.esewa.EsewaData.class)) {
                    com_caltelix_himalayatv_entity_esewa_EsewaDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationMovies.class)) {
                    com_caltelix_himalayatv_entity_playtime_PlayDurationMoviesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationChannel.class)) {
                    com_caltelix_himalayatv_entity_playtime_PlayDurationChannelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBanners.class)) {
                    com_caltelix_himalayatv_entity_channels_ChannelBannersRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelsData.class)) {
                    com_caltelix_himalayatv_entity_channels_ChannelsDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNewsRealm.class)) {
                    com_caltelix_himalayatv_entity_news_DataNewsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNews.class)) {
                    com_caltelix_himalayatv_entity_news_DataNewsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsCategoryEvent.class)) {
                    com_caltelix_himalayatv_entity_news_NewsCategoryEventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieBannerData.class)) {
                    com_caltelix_himalayatv_entity_movies_MovieBannerDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.RecentlyAdded.class)) {
                    com_caltelix_himalayatv_entity_movies_RecentlyAddedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieViewAllData.class)) {
                    com_caltelix_himalayatv_entity_movies_MovieViewAllDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.Channel.class)) {
                    com_caltelix_himalayatv_entity_channels_ChannelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelFeatured.class)) {
                    com_caltelix_himalayatv_entity_channels_ChannelFeaturedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.HomeData.class)) {
                    com_caltelix_himalayatv_entity_homedata_HomeDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsDataCategoryWise.class)) {
                    com_caltelix_himalayatv_entity_news_NewsDataCategoryWiseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.PopUpMessages.class)) {
                    com_caltelix_himalayatv_entity_PopUpMessagesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVideo.class)) {
                    com_caltelix_himalayatv_entity_vod_SingleVideoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Cast.class)) {
                    com_caltelix_himalayatv_entity_movies_CastRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.VersionCheck.class)) {
                    com_caltelix_himalayatv_entity_VersionCheckRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.DatumHome.class)) {
                    com_caltelix_himalayatv_entity_homedata_DatumHomeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayTime.class)) {
                    com_caltelix_himalayatv_entity_playtime_PlayTimeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.Paginator.class)) {
                    com_caltelix_himalayatv_entity_notification_PaginatorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelPrice.class)) {
                    com_caltelix_himalayatv_entity_channels_ChannelPriceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieMainCategoryData.class)) {
                    com_caltelix_himalayatv_entity_movies_MovieMainCategoryDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDateTime.class)) {
                    com_caltelix_himalayatv_entity_playtime_PlayDateTimeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVOD.class)) {
                    com_caltelix_himalayatv_entity_vod_SingleVODRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieData.class)) {
                    com_caltelix_himalayatv_entity_movies_MovieDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.OneDayEPGList.class)) {
                    com_caltelix_himalayatv_entity_channels_OneDayEPGListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.ShowCaseCount.class)) {
                    com_caltelix_himalayatv_entity_ShowCaseCountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationData.class)) {
                    com_caltelix_himalayatv_entity_notification_NotificationDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.ItemHome.class)) {
                    com_caltelix_himalayatv_entity_homedata_ItemHomeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.PopupMessage.class)) {
                    com_caltelix_himalayatv_entity_PopupMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationResponse.class)) {
                    com_caltelix_himalayatv_entity_notification_NotificationResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.EpgTokenList.class)) {
                    com_caltelix_himalayatv_entity_channels_EpgTokenListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODList.class)) {
                    com_caltelix_himalayatv_entity_vod_VODListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBannerList.class)) {
                    com_caltelix_himalayatv_entity_channels_ChannelBannerListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODMainData.class)) {
                    com_caltelix_himalayatv_entity_vod_VODMainDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsData.class)) {
                    com_caltelix_himalayatv_entity_news_NewsDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Category.class)) {
                    com_caltelix_himalayatv_entity_movies_CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.utils.SubscribeToTopic.class)) {
                    com_caltelix_himalayatv_utils_SubscribeToTopicRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.UserMessage.class)) {
                    com_caltelix_himalayatv_entity_UserMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.coupon.CouponData.class)) {
                    com_caltelix_himalayatv_entity_coupon_CouponDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Banner.class)) {
                    com_caltelix_himalayatv_entity_movies_BannerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Returns a new proxy of the requested model, cast to clazz. Its state comes from the object
     * context, which is filled at the start and cleared in finally on every exit path. Those paths
     * are a normal return, rejection by checkClass or by the else branch, and an exception from a
     * constructor.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched once into a final local, so set and clear act on the same context object.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The proxies are built with no-argument constructors, so the context is the only path
            // by which baseRealm, row, columnInfo, acceptDefaultValue and excludeFields reach the
            // new object. It is therefore filled before checkClass(clazz) and before any constructor runs.
            // The cast of baseRealm to BaseRealm happens while the arguments are evaluated, so a
            // value of any other type throws ClassCastException before the context changes, and
            // the finally block still clears it.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs after the context is filled, so a rejection here still passes through the
            // finally block that clears it.
            checkClass(clazz);

            if (clazz.equals(com.caltelix.himalayatv.entity.movies.Movie.class)) {
                // The constructor and clazz.cast both run before the finally block. The new proxy
                // therefore sees the filled context, and the context is cleared only once the
                // object exists.
                return clazz.cast(new com_caltelix_himalayatv_entity_movies_MovieRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.User.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_UserRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.esewa.EsewaData.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_esewa_EsewaDataRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationMovies.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_playtime_PlayDurationMoviesRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDurationChannel.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_playtime_PlayDurationChannelRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBanners.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_channels_ChannelBannersRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelsData.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_channels_ChannelsDataRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNewsRealm.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_news_DataNewsRealmRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.news.DataNews.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_news_DataNewsRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsCategoryEvent.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_news_NewsCategoryEventRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieBannerData.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_movies_MovieBannerDataRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.RecentlyAdded.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_movies_RecentlyAddedRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieViewAllData.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_movies_MovieViewAllDataRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.Channel.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_channels_ChannelRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelFeatured.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_channels_ChannelFeaturedRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.HomeData.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_homedata_HomeDataRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsDataCategoryWise.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_news_NewsDataCategoryWiseRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.PopUpMessages.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_PopUpMessagesRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVideo.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_vod_SingleVideoRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Cast.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_movies_CastRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.VersionCheck.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_VersionCheckRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.DatumHome.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_homedata_DatumHomeRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayTime.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_playtime_PlayTimeRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.Paginator.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_notification_PaginatorRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelPrice.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_channels_ChannelPriceRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieMainCategoryData.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_movies_MovieMainCategoryDataRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.playtime.PlayDateTime.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_playtime_PlayDateTimeRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.SingleVOD.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_vod_SingleVODRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.MovieData.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_movies_MovieDataRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.OneDayEPGList.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_channels_OneDayEPGListRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.ShowCaseCount.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_ShowCaseCountRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationData.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_notification_NotificationDataRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.homedata.ItemHome.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_homedata_ItemHomeRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.PopupMessage.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_PopupMessageRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.notification.NotificationResponse.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_notification_NotificationResponseRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.EpgTokenList.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_channels_EpgTokenListRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODList.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_vod_VODListRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.channels.ChannelBannerList.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_channels_ChannelBannerListRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.vod.VODMainData.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_vod_VODMainDataRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.news.NewsData.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_news_NewsDataRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Category.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_movies_CategoryRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.utils.SubscribeToTopic.class)) {
                return clazz.cast(new com_caltelix_himalayatv_utils_SubscribeToTopicRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.UserMessage.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_UserMessageRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.coupon.CouponData.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_coupon_CouponDataRealmProxy());
            } else if (clazz.equals(com.caltelix.himalayatv.entity.movies.Banner.class)) {
                return clazz.cast(new com_caltelix_himalayatv_entity_movies_BannerRealmProxy());
            } else {
                // An unknown class that got past checkClass also leaves through finally, so the
                // context does not keep this call's row and columnInfo.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit from the try block, including each return and any exception.
            objectContext.clear();
        }
    }

    /**
     * Returns the constant true; no argument or state affects it.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
