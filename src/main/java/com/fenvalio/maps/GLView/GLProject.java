/*
 * Converts points between Android screen coordinates, whose origin is top-left, and GL window
 * coordinates, whose origin is bottom-left, using the GLU projection helpers. Before either
 * conversion gives meaningful results, getGLMatrix must run on the GL thread to snapshot the
 * modelview matrix, projection matrix and viewport, and OnSizeChanged must record the surface
 * size. Screen2GLScreen also undoes the map rotation, which it reads from native code on each
 * call.
 */
package com.fenvalio.maps.GLView;

import android.graphics.Point;
import android.opengl.GLU;

import com.fenvalio.maps.AndroidJni;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

public class GLProject {	
	float[] mModel = new float[16];
	float[] mProject = new float[16];
	int[] mView = new int[4];
	int mWidth  = 0; 
	int mHeight = 0;
	
	public GLProject(){
		
	}
	
	/**
	 * Projects the point at depth 0 through the cached matrices and flips y on both input and
	 * output, because GL's y axis grows upward. pt must hold at least two ints.
	 */
	public void GLScreen2Screen(int x,int y,int[] pt){
		float[] pRet =  new float[4];
		GLU.gluProject(x, mHeight-y, 0.0f, mModel, 0, mProject, 0, mView, 0, pRet, 0);
		pt[0] = (int)pRet[0];
		pt[1] = (int)(((float)mHeight-pRet[1]));
	}
	
	/*
	 * OnSizeChanged
	 */
	public void OnSizeChanged(int width,int height){
		mWidth  = width; 
		mHeight = height;
	}
	
	/*
	 * 屏幕坐标转GL屏幕坐标
	 */	
	public void Screen2GLScreen(int x,int y,int[] pt){
		float[] pRet =  new float[4];
		float dy = (float)mHeight - (float)y;
		float rotate = AndroidJni.GetMapRotate();
		Point pt1 = new Point();

		{
			// Rotates (x, y) about the screen centre by the negative map rotation. For example,
			// with rotate 90 and centre (100,100), the point (200,100) becomes (100,200).
			Point center = new Point(mWidth/2 , mHeight/2);	// 中心点
			float angle = -rotate;			// 反方向
			double arc=angle*Math.PI/180.0;
	        float cosa=(float)Math.cos(arc);
	        float sina=(float)Math.sin(arc);
	        pt1.x=(int)((x-center.x)*cosa+(y-center.y)*sina)+center.x;
	        pt1.y=(int)(-(x-center.x)*sina+(y-center.y)*cosa+center.y);
		}
		
		// Projecting the rotated point is done only to get its window depth in pRet[2].
		// Unprojecting the unrotated touch (x, dy) at that depth then yields a point on the same
		// depth plane.
		GLU.gluProject(pt1.x, mHeight-pt1.y, 0.0f, mModel, 0, mProject, 0, mView, 0, pRet, 0);
		GLU.gluUnProject(x, dy, pRet[2], mModel, 0, mProject, 0, mView, 0, pRet, 0);
		// Turns the homogeneous result into ordinary coordinates by dividing by w.
		pRet[0] /= pRet[3];
		pRet[1] /= pRet[3];
		pRet[2] /= pRet[3];
		pt[0] = (int)pRet[0];
		pt[1] = (int)(((float)mHeight-pRet[1]));
	}

	/*
	 * 从OPENGLES得到矩阵
	 */
	public void getGLMatrix(GL10 gl10) {
		GL11 gl = (GL11)gl10;
		gl.glGetFloatv( GL11.GL_MODELVIEW_MATRIX, mModel, 0);
		gl.glGetFloatv( GL11.GL_PROJECTION_MATRIX, mProject, 0);
		gl.glGetIntegerv( GL11.GL_VIEWPORT, mView, 0);
	}
}
