/*
 * Shows or hides the address shortcut views in a FragmentMainBinding when an observed value
 * arrives, and the constructor index picks which shortcut slot is driven. invoke takes an untyped
 * value. For index 0 to 2 it casts the value to a nullable AlwaysAddressBean and passes it to
 * updateAddressViews. For any other index it treats the value as a list and sets the fourth slot's
 * label, icon and buttons from the list's size. The instance holds only the binding and the index,
 * and it always returns Unit.
 */
package app.ui.actions

import android.view.View
import com.csks.eyesatellite.R
import com.meltezo.map.databinding.FragmentMainBinding
import com.meltezo.map.db.table.AlwaysAddressBean
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 1 and implements (Any?) -> Any, so an instance can be passed wherever
 * a one-argument callback is expected.
 */
class AddressBeanObserver(val binding: FragmentMainBinding, val index: Int) : Lambda<Any>(1), (Any?) -> Any {
    /**
     * A null bean puts the slot in add mode: the add text is visible and the go button is gone. A
     * non-null bean does the opposite. Index 0 and 1 each have their own views, and every other
     * index falls to slot 2.
     */
    fun updateAddressViews(alwaysAddressBean: AlwaysAddressBean?) {
        when (index) {
            0 -> {
                if (alwaysAddressBean == null) {
                    binding.run {
                        tvAddressAdd0.visibility = View.VISIBLE
                        // The go button is looked up by id on the root, not through the binding.
                        // The safe call leaves things unchanged when the layout has no such view.
                        root.findViewById<View>(R.id.btn_go_local0)?.visibility = View.GONE
                    }
                } else {
                    binding.run {
                        tvAddressAdd0.visibility = View.GONE
                        root.findViewById<View>(R.id.btn_go_local0)?.visibility = View.VISIBLE
                    }
                }
            }

            1 -> {
                if (alwaysAddressBean == null) {
                    binding.run {
                        tvAddressAdd1.visibility = View.VISIBLE
                        root.findViewById<View>(R.id.btn_go_local1)?.visibility = View.GONE
                    }
                } else {
                    binding.run {
                        tvAddressAdd1.visibility = View.GONE
                        root.findViewById<View>(R.id.btn_go_local1)?.visibility = View.VISIBLE
                    }
                }
            }

            else -> {
                if (alwaysAddressBean == null) {
                    binding.run {
                        tvAddressAdd2.visibility = View.VISIBLE
                        root.findViewById<View>(R.id.btn_go_local2)?.visibility = View.GONE
                    }
                } else {
                    binding.run {
                        tvAddressAdd2.visibility = View.GONE
                        root.findViewById<View>(R.id.btn_go_local2)?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any {
        when (index) {

            // 0~2 对应单个常用地址，其余情况接收地址列表
            0, 1, 2 -> {
                // The nullable cast lets a null value through, which means no address is saved.
                updateAddressViews(p1 as AlwaysAddressBean?)
            }


            else -> {
                // A null value passes this cast. A value that is not an ArrayList throws
                // ClassCastException.
                val listAddress = p1 as ArrayList<*>?
                binding.run {
                    // Null and empty are handled the same way: the add label, the ic_address_4
                    // icon, a hidden go button and a visible add text.
                    if (listAddress.isNullOrEmpty()) {
                        tvAddressLabel.text = "添加"
                        ivAddressIcon.setImageResource(R.drawable.ic_address_4)
                        root.findViewById<View>(R.id.btn_go_local3)?.visibility = View.GONE
                        root.findViewById<View>(R.id.tv_address_add3)?.visibility = View.VISIBLE
                    } else {
                        // One entry still shows the add label and icon. Two or more entries switch
                        // to the 常去 label and ic_address_3, so size 1 gives 添加 and size 3 gives
                        // 常去. Any non-empty list shows the go button.
                        if (listAddress.size == 1) {
                            tvAddressLabel.text = "添加"
                            ivAddressIcon.setImageResource(R.drawable.ic_address_4)
                        } else {
                            tvAddressLabel.text = "常去"
                            ivAddressIcon.setImageResource(R.drawable.ic_address_3)
                        }
                        root.findViewById<View>(R.id.btn_go_local3)?.visibility = View.VISIBLE
                        root.findViewById<View>(R.id.tv_address_add3)?.visibility = View.GONE
                    }
                }
            }
        }
        return Unit
    }

}
