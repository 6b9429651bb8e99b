// Stands in for Glide's request.Request (renamed): a load request.
package request;

public abstract class Request {
}
