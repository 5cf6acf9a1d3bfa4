package app.ads

/**
 * Load state of an app-side ad slot (the banners of BannerAdManager, the languages native ad of
 * NativeAdHelper). [message] is the debug text shown when the state is reported; empty for none.
 */
enum class AdLoadState(val message: String) {
    STATE_IDEAL(""),
    STATE_REQUESTING("ad requested"),
    STATE_SUCCESS("ad loaded successfully"),
    STATE_ALREADY_LOADED("ad already loaded"),
    STATE_FAILED("ad failed to load"),
    STATE_NO_INTERNET("no internet, ad not requested"),
    STATE_FORCE_NOT_SHOW(""),
}
