package app.model;

/**
 * One choice on the onboarding's first page: an emoji and the string resource of its title.
 */
public class PartnerItem {
    private final String emoji;
    private final int titleRes;

    public PartnerItem(String emoji, int titleRes) {
        this.emoji = emoji;
        this.titleRes = titleRes;
    }

    public String getEmoji() {
        return emoji;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
