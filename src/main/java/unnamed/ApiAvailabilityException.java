/*
 * Builds an exception whose message lists every queried API's name and connection result, joined
 * by "; ". The message opens with "None" if no result succeeded, or "Some" if at least one did.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Exception carrying the connection results of the queried APIs.
 */
public class ApiAvailabilityException extends Exception {
	public final ArrayMap<ApiKey<?>, ConnectionResult> unavailableResults;

	public ApiAvailabilityException(ArrayMap<ApiKey<?>, ConnectionResult> unavailableResults) {
		this.unavailableResults = unavailableResults;
	}

	@Override
	public String getMessage() {
		List<String> info = new ArrayList<>();

		// Stays true unless some result has isSuccess() true, so an empty map also gets the "None"
		// wording.
		boolean allConnectionErrors = true;

		for(ApiKey<?> key : unavailableResults.keySet()) {
			// A key mapped to null fails this check, so getMessage throws instead of printing a
			// null result.
			ConnectionResult result = Preconditions.checkNotNull(unavailableResults.get(key));
			if(result.isSuccess()) allConnectionErrors = false;

			String name = key.getApiName();
			String resultStr = String.valueOf(result);
			// Capacity is the 2 characters of ": " plus the name and result lengths, e.g. a
			// 3-character name and a 10-character result reserve 15.
			info.add((new StringBuilder(2 + String.valueOf(name).length() + resultStr.length())).append(name).append(": ").append(resultStr).toString());
		}

		StringBuilder sb = new StringBuilder();
		if(allConnectionErrors) {
			sb.append("None of the queried APIs are available. ");
		} else {
			sb.append("Some of the queried APIs are unavailable. ");
		}

		return sb.append(TextUtils.join("; ", info)).toString();
	}
}
