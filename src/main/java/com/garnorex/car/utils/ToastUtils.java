package com.garnorex.car.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garnorex.car.R;
import com.garnorex.car.base.BaseApplication;

/**
 * 显示吐司的方法
 */

public class ToastUtils
{
	//自定义Toast的详细信息
	private static Toast mToast;

	/**
	 * Inflated once, in the first showShort or showLong call that finds mToast null, and reused by
	 * later calls to those two methods.
	 */
	private static View toastView;

	/**
	 * Its text is set only when toastView is inflated, so later showShort or showLong calls do not
	 * change it.
	 */
	private static TextView tvMsg;

	/**
	 * 隐藏Toast
	 */
	private static void cancelToast()
	{
		if (mToast!=null)
		{
			// Every public method cancels the previous toast first, so a new message replaces the
			// one on screen instead of queueing behind it.
			mToast.cancel();
			// Clearing the field makes the following null check always true, so each call builds a
			// fresh Toast.
			mToast = null;
		}
	}

	/**
	 * 自定义吐司详细信息
	 * @param text 文本信息
	 * @param duration 时长
	 * @param v 设置吐司的自定义布局view
	 * @param change 是否需要设置吐司对齐方式和偏移
	 * @param gravity 对齐方式
	 * @param xOffset x轴坐标
	 * @param yOffset y轴坐标
	 * @param change_margin 是否需要自定义吐司边际范围
	 * @param horizontalMargin 水平的距离
	 * @param verticalMargin 垂直的距离
	 */
	public static void customToastAll(CharSequence text,int duration,
									  View v,boolean change, int gravity, int xOffset, int yOffset,
									  boolean change_margin,float horizontalMargin, float verticalMargin )
	{
		// The toast built here is kept in mToast, so the next call cancels it before showing its
		// own.
		cancelToast();

		if (mToast ==null)
		{
			mToast=Toast.makeText(BaseApplication.getAppContext(), text, duration);
		}

		mToast.setText(text);

		if (v!=null)
		{
			// With a custom view, the later setText call only works if the view has a TextView
			// with the id android:id/message; when v is null the default layout is kept.
			mToast.setView(v);
		}

		if (change_margin)//设置吐司边际
		{
			mToast.setMargin(horizontalMargin, verticalMargin);
		}

		if (change)
		{
			mToast.setGravity(gravity, xOffset, yOffset);
		}

		mToast.show();
	}

	//自定义吐司详细信息 功能同上
	public static void customToastAll(int resId,int duration,
									  View v,boolean change, int gravity, int xOffset, int yOffset,
									  boolean change_margin,float horizontalMargin, float verticalMargin )
	{
		// Same order as the CharSequence overload: cancel, build, set text, apply optional view,
		// margin and gravity, then show.
		cancelToast();

		if (mToast ==null)
		{
			mToast=Toast.makeText(BaseApplication.getAppContext(), resId, duration);
		}

		mToast.setText(resId);

		if (v!=null)
		{
			mToast.setView(v);
		}

		if (change_margin)//设置吐司边际
		{
			mToast.setMargin(horizontalMargin, verticalMargin);
		}

		if (change)
		{
			mToast.setGravity(gravity, xOffset, yOffset);
		}

		mToast.show();
	}

	//自定义吐司位置
	public static void customToastGravity(CharSequence text,int duration,
										  int gravity,int xOffset,int yOffset)
	{
		cancelToast();

		if (mToast==null)
		{
			// Only gravity and offsets change here; the default view and margins are kept.
			mToast = Toast.makeText(BaseApplication.getAppContext(), text, duration);
		}

		mToast.setText(text);
		mToast.setGravity(gravity, xOffset, yOffset);
		mToast.show();
	}

	//自定义吐司外观
	public static void customToastView(CharSequence text,int duration,View v)
	{
		cancelToast();

		if (mToast==null)
		{
			mToast = Toast.makeText(BaseApplication.getAppContext(), text, duration);
		}

		mToast.setText(text);
		if (v!=null)
		{
			mToast.setView(v);
		}
		// Always centred, with offsets 0, 0, whatever view is passed.
		mToast.setGravity(Gravity.CENTER, 0, 0);
		mToast.show();
	}

	//设置吐司图文
	public static void showImgLeft ( String text, int img )
	{
		cancelToast();

		// A local Toast, not mToast, so later calls cannot cancel this one.
		Toast toast = Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_SHORT);
		toast.setText(text);
		// Casting getView() to LinearLayout depends on the default toast layout; a different root
		// view throws here, and a null view shows the text alone.
		LinearLayout localView = (LinearLayout) toast.getView();
		if (localView == null)
		{
			toast.show();
			return;
		}
		localView.setOrientation(LinearLayout.HORIZONTAL);
		localView.setGravity(Gravity.CENTER);
		ImageView imageCodeProject = new ImageView(BaseApplication.getAppContext());
		// The 15 px right padding separates the icon from the text beside it.
		imageCodeProject.setPadding(0,0,15,0);
		imageCodeProject.setImageResource(img);
		// Index 0 puts the image before the text, to its left.
		localView.addView(imageCodeProject, 0);
		toast.show();
	}

	//显示 长吐司
	public static void showLong(CharSequence text)
	{
		cancelToast();

		if (mToast==null)
		{
			mToast = Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_LONG);
			toastView = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.toast_item,null);
			tvMsg=(TextView)toastView.findViewById(R.id.tv_msg);
			// Inside the null check, but that check always passes after cancelToast, so every call
			// shows its own text.
			tvMsg.setText(text);
		}

		mToast.setView(toastView);
		mToast.setGravity(Gravity.CENTER, 0, 0);
		mToast.show();
	}

	//相同功能 显示 长吐司
	public static void showLong(int resId)
	{
		cancelToast();

		if (mToast==null)
		{
			mToast = Toast.makeText(BaseApplication.getAppContext(), resId, Toast.LENGTH_LONG);
		}

		mToast.setText(resId);
		mToast.show();
	}

	//显示 短吐司
	public static void showShort(CharSequence text)
	{
		cancelToast();
		if (mToast==null)
		{
			// The text goes into the inflated tv_msg view, so the toast itself is built with an
			// empty string.
			mToast=Toast.makeText(BaseApplication.getAppContext(), "", Toast.LENGTH_SHORT);
			toastView = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.toast_item,null);
			tvMsg=(TextView)toastView.findViewById(R.id.tv_msg);
			tvMsg.setText(text);
		}

		mToast.setView(toastView);
		mToast.setGravity(Gravity.CENTER, 0, 0);
		mToast.show();
	}

	//相同功能 显示 短吐司
	public static void showShort(int resId)
	{
		cancelToast();
		if (mToast==null)
		{
			mToast=Toast.makeText(BaseApplication.getAppContext(), resId, Toast.LENGTH_SHORT);
		}
		mToast.setText(resId);
		mToast.show();
	}


	/**
	 * 显示带图片的Toast 并进行 位置的自定义
	 *
	 * @param text     文本
	 * @param duration 时长
	 * @param imgid    图片
	 */
	public static void showToastWithImageAndText(CharSequence text, int imgid, int duration,
												 int gravity, int xOffset, int yOffset)
	{
		cancelToast();

		if (mToast==null)
		{
			mToast = Toast.makeText(BaseApplication.getAppContext(), text, duration);
		}

		mToast.setText(text);
		// 设置吐司出现的位置，
		mToast.setGravity(gravity, xOffset, yOffset);

		// Uses the same default LinearLayout cast as showImgLeft, with the same text-only case for
		// a null view; the image at index 0 sits before the text.
		LinearLayout layout = (LinearLayout) mToast.getView();
		if (layout == null)
		{
			mToast.show();
			return;
		}
		ImageView image = new ImageView(BaseApplication.getAppContext());
		image.setImageResource(imgid);
		layout.addView(image, 0);
		mToast.show();
	}
}
