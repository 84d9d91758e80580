package callbacks;

import com.google.gson.reflect.TypeToken;
import com.meltezo.map.net.bean.AddressBean;

import java.util.List;

/**
 * Gson type of a stored address history list.
 */
public final class AddressListType extends TypeToken<List<AddressBean>> {
}
