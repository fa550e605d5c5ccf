package corner;

/**
 * A view or drawable with rounded corners.
 */
public interface AccountInfo {

    void setCornerRadius(float radius);

    void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius);
}
