package app.dialer.callshow.view;

/** The call-show detail's preview of the player (the detail list keeps one, unset). */
public class PlayerPreview {
}
