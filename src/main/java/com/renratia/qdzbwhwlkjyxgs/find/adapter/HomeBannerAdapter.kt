/*
 * Feeds FindActivityBean items to the banner widget, loading each item's image_url into the one
 * ImageView of adapter_find_banner. The context is stored when a holder is created and reused when
 * binding, so onBindView depends on onCreateHolder having run at least once before it.
 */
package com.renratia.qdzbwhwlkjyxgs.find.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.find.bean.FindActivityBean
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(datas: ArrayList<FindActivityBean>) :
    BannerAdapter<FindActivityBean, HomeBannerAdapter.MyBannerHolder>(datas) {

    /**
     * Null until the first onCreateHolder call, and onBindView dereferences it with !!.
     */
    var context: Context? = null

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): MyBannerHolder {
        // parent is dereferenced with !!, so a null parent throws here.
        context = parent!!.context
        return MyBannerHolder(
            LayoutInflater.from(context).inflate(R.layout.adapter_find_banner, parent, false)
        )
    }

    override fun onBindView(holder: MyBannerHolder?, data: FindActivityBean?, position: Int, size: Int) {
        // A null data or image_url gives Glide a null model to load.
        val url = data?.image_url
        Glide.with(context!!).load(url).into(holder!!.iv);
    }

    inner class MyBannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv: ImageView = itemView.findViewById(R.id.iv)
    }

}
